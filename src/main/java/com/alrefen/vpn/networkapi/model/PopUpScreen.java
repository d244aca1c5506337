/*
 * Holds the text for one pop-up: a title, a description, and a title plus description for each of
 * two buttons, all Strings behind plain accessors. Unlike the other model classes beside it, it
 * doesn't implement Serializable, so Java serialization of it, or of any serializable object
 * holding it in a non-transient field, throws NotSerializableException.
 */
package com.alrefen.vpn.networkapi.model;

public class PopUpScreen {

    private String title;
    private String desc;
    /**
     * Each button has only a title and a desc String; the class holds no action, id or state for
     * either button.
     */
    private String button1_title;
    private String button1_desc;
    private String button2_title;
    private String button2_desc;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getButton1_title() {
        return button1_title;
    }

    public void setButton1_title(String button1_title) {
        this.button1_title = button1_title;
    }

    public String getButton1_desc() {
        return button1_desc;
    }

    public void setButton1_desc(String button1_desc) {
        this.button1_desc = button1_desc;
    }

    public String getButton2_title() {
        return button2_title;
    }

    public void setButton2_title(String button2_title) {
        this.button2_title = button2_title;
    }

    public String getButton2_desc() {
        return button2_desc;
    }

    public void setButton2_desc(String button2_desc) {
        this.button2_desc = button2_desc;
    }
}
