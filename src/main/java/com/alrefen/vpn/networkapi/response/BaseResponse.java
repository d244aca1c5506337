package com.alrefen.vpn.networkapi.response;

import java.io.Serializable;

/**
 * The envelope of every reply: success, and the server's error_message when it failed. It is
 * Serializable because NetworkController's error broadcasts carry it as the "response" extra.
 */
public class BaseResponse implements Serializable {

    private boolean success;
    private String error_message;

    public boolean isSuccess() {
        return success;
    }

    public String getError_message() {
        return error_message;
    }

    public void setError_message(String error_message) {
        this.error_message = error_message;
    }
}
