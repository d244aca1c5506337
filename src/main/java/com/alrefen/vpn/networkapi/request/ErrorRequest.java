package com.alrefen.vpn.networkapi.request;

/**
 * Reports an error the app met to the server's error log.
 */
public class ErrorRequest extends BaseRequest {

    private String error;

    public void setError(String error) {
        this.error = error;
    }
}
