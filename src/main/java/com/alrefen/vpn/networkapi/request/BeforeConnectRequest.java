package com.alrefen.vpn.networkapi.request;

/**
 * Asks for the connection details of the server client_id.
 */
public class BeforeConnectRequest extends BaseRequest {

    private String client_id;

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }
}
