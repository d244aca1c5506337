/*
 * Response type that adds a SettingsResponseData payload, null until setData, to BaseResponse and
 * is Serializable along with it.
 */
package com.alrefen.vpn.networkapi.response;

import com.alrefen.vpn.networkapi.model.SettingsResponseData;

import java.io.Serializable;

public class SettingsResponse extends BaseResponse implements Serializable {
    private SettingsResponseData data;

    public SettingsResponseData getData() {
        return data;
    }

    public void setData(SettingsResponseData data) {
        this.data = data;
    }
}
