/*
 * Holds ad settings as Strings in a mutable Serializable bean. It has six admob_ fields with the
 * same names and accessors as in SettingsData, plus banner_ads_first and fullscreen_ads_first.
 * Nothing here copies values into or out of SettingsData, so code moving values between the two
 * must map each shared field itself. That code must also decide what to do with the fields only
 * one side has.
 */
package com.alrefen.vpn.networkapi.model;

import java.io.Serializable;

public class SettingsResponseData implements Serializable {

    /**
     * This field matches SettingsData.admob_id in name and type, but the two classes share no
     * supertype besides Object and Serializable, so one can't be passed where the other is
     * expected.
     */
    private String admob_id;
    public String getAdmob_id() {
        return admob_id;
    }

    public void setAdmob_id(String admob_id) {
        this.admob_id = admob_id;
    }


    private String admob_fullscreen_is_active;

    public String getAdmob_fullscreen_is_active() {
        return admob_fullscreen_is_active;
    }

    public void setAdmob_fullscreen_is_active(String admob_fullscreen_is_active) {
        this.admob_fullscreen_is_active = admob_fullscreen_is_active;
    }

    /**
     * Stored as text, as in SettingsData. Any numeric use needs parsing by the caller, and
     * Integer.parseInt throws NumberFormatException on null, empty or non-numeric input.
     */
    private String admob_fullscreen_timer_sec;

    public String getAdmob_fullscreen_timer_sec() {
        return admob_fullscreen_timer_sec;
    }

    public void setAdmob_fullscreen_timer_sec(String admob_fullscreen_timer_sec) {
        this.admob_fullscreen_timer_sec = admob_fullscreen_timer_sec;
    }

    private String admob_fullscreen_on_become_active;

    public String getAdmob_fullscreen_on_become_active() {
        return admob_fullscreen_on_become_active;
    }

    public void setAdmob_fullscreen_on_become_active(String admob_fullscreen_on_become_active) {
        this.admob_fullscreen_on_become_active = admob_fullscreen_on_become_active;
    }

    private String admob_fullscreen_only_when_touch;

    public String getAdmob_fullscreen_only_when_touch() {
        return admob_fullscreen_only_when_touch;
    }

    public void setAdmob_fullscreen_only_when_touch(String admob_fullscreen_only_when_touch) {
        this.admob_fullscreen_only_when_touch = admob_fullscreen_only_when_touch;
    }

    private String admob_fullscreen_on_first_touch;

    public String getAdmob_fullscreen_on_first_touch() {
        return admob_fullscreen_on_first_touch;
    }

    public void setAdmob_fullscreen_on_first_touch(String admob_fullscreen_on_first_touch) {
        this.admob_fullscreen_on_first_touch = admob_fullscreen_on_first_touch;
    }



    /**
     * Paired by name with fullscreen_ads_first. Both are plain Strings, so the class doesn't
     * ensure that they agree, that either is set, or that they hold any particular values.
     */
    private String banner_ads_first;

    public String getBanner_ads_first() {
        return banner_ads_first;
    }

    public void setBanner_ads_first(String banner_ads_first) {
        this.banner_ads_first = banner_ads_first;
    }


    private String fullscreen_ads_first;

    public String getFullscreen_ads_first() {
        return fullscreen_ads_first;
    }

    public void setFullscreen_ads_first(String fullscreen_ads_first) {
        this.fullscreen_ads_first = fullscreen_ads_first;
    }



}
