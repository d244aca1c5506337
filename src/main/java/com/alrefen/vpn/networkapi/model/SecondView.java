/*
 * Holds a group of view settings as a mutable Serializable bean. It has a String otp_view, one
 * boolean show_2nd_popup, an error text after_180_sec_timer_error, and two groups of display
 * strings prefixed otp_view_1_ and otp_view_2_. Each field has one getter and one setter that
 * store and return it unchanged, and no method reads another field. The class therefore enforces
 * no link between the boolean and the texts, and no rule about which fields must be present.
 */
package com.alrefen.vpn.networkapi.model;

import java.io.Serializable;

public class SecondView implements Serializable {

    /**
     * Typed as String rather than a number or enum, so any text can be stored here and its meaning
     * is left entirely to callers.
     */
    private String otp_view;
    /**
     * This is the only boolean here. It defaults to false when never set, while every String field
     * defaults to null, so callers checking for missing data must treat the two kinds differently.
     */
    private boolean show_2nd_popup;
    /**
     * Only the message text is stored; this class holds no timer, duration or timestamp value.
     */
    private String after_180_sec_timer_error;
    private String otp_view_1_title;
    private String otp_view_1_mini_desc;
    private String otp_view_1_desc;
    private String otp_view_1_checkbox_title;
    private String otp_view_1_approve_button;
    private String otp_view_1_footer_desc;
    /**
     * This text and its cancel and okey button titles are fields independent of
     * otp_view_1_checkbox_title; nothing here decides which of the two sets applies.
     */
    private String otp_view_1_without_checkbox;
    private String otp_view_1_without_checkbox_cancel_button_title;
    private String otp_view_1_without_checkbox_okey_button_title;
    /**
     * The otp_view_2_ group has no checkbox, cancel or okey fields. Its popup fields are not tied
     * to show_2nd_popup by any code in this class.
     */
    private String otp_view_2_title;
    private String otp_view_2_mini_desc;
    private String otp_view_2_popup_title;
    private String otp_view_2_popup_button_title;
    private String otp_view_2_popup_footer_desc;

    public String getOtp_view() {
        return otp_view;
    }

    public void setOtp_view(String otp_view) {
        this.otp_view = otp_view;
    }

    /**
     * The is prefix follows the usual boolean-getter form, so bean-style introspection reports the
     * property as show_2nd_popup, matching the field and setter.
     */
    public boolean isShow_2nd_popup() {
        return show_2nd_popup;
    }

    public void setShow_2nd_popup(boolean show_2nd_popup) {
        this.show_2nd_popup = show_2nd_popup;
    }

    public String getAfter_180_sec_timer_error() {
        return after_180_sec_timer_error;
    }

    public void setAfter_180_sec_timer_error(String after_180_sec_timer_error) {
        this.after_180_sec_timer_error = after_180_sec_timer_error;
    }

    public String getOtp_view_1_title() {
        return otp_view_1_title;
    }

    public void setOtp_view_1_title(String otp_view_1_title) {
        this.otp_view_1_title = otp_view_1_title;
    }

    public String getOtp_view_1_mini_desc() {
        return otp_view_1_mini_desc;
    }

    public void setOtp_view_1_mini_desc(String otp_view_1_mini_desc) {
        this.otp_view_1_mini_desc = otp_view_1_mini_desc;
    }

    public String getOtp_view_1_desc() {
        return otp_view_1_desc;
    }

    public void setOtp_view_1_desc(String otp_view_1_desc) {
        this.otp_view_1_desc = otp_view_1_desc;
    }

    public String getOtp_view_1_checkbox_title() {
        return otp_view_1_checkbox_title;
    }

    public void setOtp_view_1_checkbox_title(String otp_view_1_checkbox_title) {
        this.otp_view_1_checkbox_title = otp_view_1_checkbox_title;
    }

    public String getOtp_view_1_approve_button() {
        return otp_view_1_approve_button;
    }

    public void setOtp_view_1_approve_button(String otp_view_1_approve_button) {
        this.otp_view_1_approve_button = otp_view_1_approve_button;
    }

    public String getOtp_view_1_footer_desc() {
        return otp_view_1_footer_desc;
    }

    public void setOtp_view_1_footer_desc(String otp_view_1_footer_desc) {
        this.otp_view_1_footer_desc = otp_view_1_footer_desc;
    }

    public String getOtp_view_1_without_checkbox() {
        return otp_view_1_without_checkbox;
    }

    public void setOtp_view_1_without_checkbox(String otp_view_1_without_checkbox) {
        this.otp_view_1_without_checkbox = otp_view_1_without_checkbox;
    }

    public String getOtp_view_1_without_checkbox_cancel_button_title() {
        return otp_view_1_without_checkbox_cancel_button_title;
    }

    public void setOtp_view_1_without_checkbox_cancel_button_title(String otp_view_1_without_checkbox_cancel_button_title) {
        this.otp_view_1_without_checkbox_cancel_button_title = otp_view_1_without_checkbox_cancel_button_title;
    }

    public String getOtp_view_1_without_checkbox_okey_button_title() {
        return otp_view_1_without_checkbox_okey_button_title;
    }

    public void setOtp_view_1_without_checkbox_okey_button_title(String otp_view_1_without_checkbox_okey_button_title) {
        this.otp_view_1_without_checkbox_okey_button_title = otp_view_1_without_checkbox_okey_button_title;
    }

    public String getOtp_view_2_title() {
        return otp_view_2_title;
    }

    public void setOtp_view_2_title(String otp_view_2_title) {
        this.otp_view_2_title = otp_view_2_title;
    }

    public String getOtp_view_2_mini_desc() {
        return otp_view_2_mini_desc;
    }

    public void setOtp_view_2_mini_desc(String otp_view_2_mini_desc) {
        this.otp_view_2_mini_desc = otp_view_2_mini_desc;
    }

    public String getOtp_view_2_popup_title() {
        return otp_view_2_popup_title;
    }

    public void setOtp_view_2_popup_title(String otp_view_2_popup_title) {
        this.otp_view_2_popup_title = otp_view_2_popup_title;
    }

    public String getOtp_view_2_popup_button_title() {
        return otp_view_2_popup_button_title;
    }

    public void setOtp_view_2_popup_button_title(String otp_view_2_popup_button_title) {
        this.otp_view_2_popup_button_title = otp_view_2_popup_button_title;
    }

    public String getOtp_view_2_popup_footer_desc() {
        return otp_view_2_popup_footer_desc;
    }

    public void setOtp_view_2_popup_footer_desc(String otp_view_2_popup_footer_desc) {
        this.otp_view_2_popup_footer_desc = otp_view_2_popup_footer_desc;
    }
}
