/*
 * Carries a set of display strings (header, restore button title, subscriptions title and URL, two
 * footer texts) plus a list of benefit strings. It is a mutable Serializable bean with one getter
 * and one setter per field and no logic of its own.
 */
package com.alrefen.vpn.networkapi.model;

import java.io.Serializable;
import java.util.List;

public class Localization implements Serializable {

    private String header_text;
    private String restore_button_title;
    private String about_subscriptions_title;
    /**
     * Kept as a plain String; nothing here checks that it is a well-formed URL or that it is set
     * at all.
     */
    private String about_subscriptions_url;
    private String footer_text1;
    private String footer_text2;
    /**
     * Java serialization of this object succeeds only if the list assigned here is itself
     * serializable. The setter stores the caller's list reference, so later changes to that list
     * show through getBenefits.
     */
    private List<String> benefits;

    public String getHeader_text() {
        return header_text;
    }

    public void setHeader_text(String header_text) {
        this.header_text = header_text;
    }

    public String getRestore_button_title() {
        return restore_button_title;
    }

    public void setRestore_button_title(String restore_button_title) {
        this.restore_button_title = restore_button_title;
    }

    public String getAbout_subscriptions_title() {
        return about_subscriptions_title;
    }

    public void setAbout_subscriptions_title(String about_subscriptions_title) {
        this.about_subscriptions_title = about_subscriptions_title;
    }

    public String getAbout_subscriptions_url() {
        return about_subscriptions_url;
    }

    public void setAbout_subscriptions_url(String about_subscriptions_url) {
        this.about_subscriptions_url = about_subscriptions_url;
    }

    public String getFooter_text1() {
        return footer_text1;
    }

    public void setFooter_text1(String footer_text1) {
        this.footer_text1 = footer_text1;
    }

    public String getFooter_text2() {
        return footer_text2;
    }

    public void setFooter_text2(String footer_text2) {
        this.footer_text2 = footer_text2;
    }

    public List<String> getBenefits() {
        return benefits;
    }

    public void setBenefits(List<String> benefits) {
        this.benefits = benefits;
    }
}
