/*
 * Location list response that carries a premium flag, a list of server locations, the selected
 * server and the client IP on top of BaseResponse. Unlike the request, it does not inherit an
 * action. Each field is stored and returned as is, so the list handed to setData is the same one
 * getData returns.
 */
package com.alrefen.vpn.networkapi.response;

import com.alrefen.vpn.networkapi.model.ServerLocation;

import java.util.List;

public class GetLocationsResponse extends BaseResponse {

    private boolean is_premium;
    private List<ServerLocation> data;
    private String selected_server;
    private String client_ip;


    /**
     * The getter is named is_premium() rather than getIs_premium(), paired with setIs_premium. The
     * flag is false until it is set.
     */
    public boolean is_premium() {
        return is_premium;
    }

    public void setIs_premium(boolean is_premium) {
        this.is_premium = is_premium;
    }

    public List<ServerLocation> getData() {
        return data;
    }

    public void setData(List<ServerLocation> data) {
        this.data = data;
    }

    public String getSelected_server() {
        return selected_server;
    }

    public void setSelected_server(String selected_server) {
        this.selected_server = selected_server;
    }

    public String getClient_ip() {
        return client_ip;
    }

    public void setClient_ip(String client_ip) {
        this.client_ip = client_ip;
    }
}
