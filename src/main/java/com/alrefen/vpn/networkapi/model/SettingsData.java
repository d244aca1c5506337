/*
 * Holds settings whose names carry an admob_ prefix (two ids, several full-screen switches, a
 * timer, and maybe-later and before-connect values) as a mutable Serializable bean. Every value is
 * a String, including those named like flags or seconds, so callers must interpret the text
 * themselves. Nothing here converts, validates or defaults a value, and an unset field reads as
 * null.
 */
package com.alrefen.vpn.networkapi.model;

import java.io.Serializable;

public class SettingsData implements Serializable {


    private String admob_id;
    public String getAdmob_id() {
        return admob_id;
    }

    public void setAdmob_id(String admob_id) {
        this.admob_id = admob_id;
    }


    /**
     * Named like a switch but stored as a String. The class has no notion of true or false, so
     * which text counts as on is decided by whoever reads it.
     */
    private String admob_fullscreen_is_active;

    public String getAdmob_fullscreen_is_active() {
        return admob_fullscreen_is_active;
    }

    public void setAdmob_fullscreen_is_active(String admob_fullscreen_is_active) {
        this.admob_fullscreen_is_active = admob_fullscreen_is_active;
    }

    /**
     * Named for seconds but stored as text. Turning it into a number, for example with
     * Integer.parseInt, throws NumberFormatException when the value is null, empty or non-numeric,
     * such as "30s".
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
     * A separate String from admob_id. Both are free text, and nothing here ties one to the other
     * or requires either to be set.
     */
    private String admob_video_id;

    public String getAdmob_video_id() {
        return admob_video_id;
    }

    public void setAdmob_video_id(String admob_video_id) {
        this.admob_video_id = admob_video_id;
    }


    /**
     * This field and admob_before_connect are absent from SettingsResponseData, whose
     * banner_ads_first and fullscreen_ads_first are absent here. The two types therefore don't
     * hold the same set of settings.
     */
    private String admob_on_maybe_later_button;

    public String getAdmob_on_maybe_later_button() {
        return admob_on_maybe_later_button;
    }

    public void setAdmob_on_maybe_later_button(String admob_on_maybe_later_button) {
        this.admob_on_maybe_later_button = admob_on_maybe_later_button;
    }



    private String admob_before_connect;

    public String getAdmob_before_connect() {
        return admob_before_connect;
    }

    public void setAdmob_before_connect(String admob_before_connect) {
        this.admob_before_connect = admob_before_connect;
    }



}
