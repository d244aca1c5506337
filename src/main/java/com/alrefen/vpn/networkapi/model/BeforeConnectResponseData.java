/*
 * Holds one set of connection values (a client id, a hostname, a username and password,
 * certificate strings, an ads type and a numeric unlimited_finish) as a mutable Serializable bean.
 * Each field is private and is read or written only through its own getter and setter. None of
 * these accessors validates, copies or derives anything, so a field keeps whatever was last set,
 * or null or 0 if it was never set.
 */
package com.alrefen.vpn.networkapi.model;

import java.io.Serializable;

public class BeforeConnectResponseData implements Serializable {

    private String selected_client_id;
    private String hostname;
    private String username;
    /**
     * The password and the certificate fields are plain, non-transient Strings, so they stay in
     * memory and are written into the serialized form along with every other field.
     */
    private String password;
    private String client_cert;
    private String client_cert_pass;
    private String client_ca;
    private String ads_type;
    /**
     * This is the only primitive field, so it reads 0 rather than null when it was never set; a
     * stored 0 can't be told apart from a missing value.
     */
    private long unlimited_finish;

    public long getUnlimited_finish() {
        return unlimited_finish;
    }

    public void setUnlimited_finish(long unlimited_finish) {
        this.unlimited_finish = unlimited_finish;
    }

    public String getSelected_client_id() {
        return selected_client_id;
    }

    public void setSelected_client_id(String selected_client_id) {
        this.selected_client_id = selected_client_id;
    }

    public String getHostname() {
        return hostname;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getClient_cert() {
        return client_cert;
    }

    public void setClient_cert(String client_cert) {
        this.client_cert = client_cert;
    }

    public String getClient_cert_pass() {
        return client_cert_pass;
    }

    public void setClient_cert_pass(String client_cert_pass) {
        this.client_cert_pass = client_cert_pass;
    }

    public String getClient_ca() {
        return client_ca;
    }

    public void setClient_ca(String client_ca) {
        this.client_ca = client_ca;
    }

    public String getAds_type() {
        return ads_type;
    }

    public void setAds_type(String ads_type) {
        this.ads_type = ads_type;
    }
}
