/*
 * Location request that adds a pre-selected server name and a client IP to the inherited action,
 * which stays "list" unless setAction changes it. Both new fields start null.
 */
package com.alrefen.vpn.networkapi.request;

public class GetLocationsRequest extends BaseRequest {

    private String pre_selected_server;
    private String client_ip;

    public String getPre_selected_server() {
        return pre_selected_server;
    }

    public void setPre_selected_server(String pre_selected_server) {
        this.pre_selected_server = pre_selected_server;
    }

    public String getClient_ip() {
        return client_ip;
    }

    public void setClient_ip(String client_ip) {
        this.client_ip = client_ip;
    }
}
