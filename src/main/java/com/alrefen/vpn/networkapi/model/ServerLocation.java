/*
 * Read-only holder for one server location: six private string fields, each returned unchanged by
 * its getter. No setter exists, so nothing in this class fills them, and unset fields read as
 * null.
 */
package com.alrefen.vpn.networkapi.model;

import java.io.Serializable;

/**
 * One server of the locations list. Serializable: MainActivity hands it on in a Bundle.
 */
public class ServerLocation implements Serializable {

    private String client_id;
    private String name;
    private String iso_code;
    private String location_city;
    private String icon;
    private String ads_type;

    public String getClient_id() {
        return client_id;
    }

    public String getName() {
        return name;
    }

    public String getIso_code() {
        return iso_code;
    }

    public String getLocation_city() {
        return location_city;
    }

    public String getIcon() {
        return icon;
    }

    public String getAds_type() {
        return ads_type;
    }
}
