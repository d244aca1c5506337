/*
 * Request base class holding an action string that starts as "list" until setAction replaces it.
 */
package com.alrefen.vpn.networkapi.request;

public class BaseRequest {
    private String action = "list";

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
