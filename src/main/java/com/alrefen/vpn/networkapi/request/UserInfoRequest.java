package com.alrefen.vpn.networkapi.request;

/**
 * Asks for the usage of the device that md5 identifies.
 */
public class UserInfoRequest extends BaseRequest {

    private String md5;

    public void setMd5(String md5) {
        this.md5 = md5;
    }
}
