/*
 * Response type that adds one BeforeConnectResponseData payload, null until setData, to whatever
 * BaseResponse carries, and marks the whole object Serializable.
 */
package com.alrefen.vpn.networkapi.response;

import com.alrefen.vpn.networkapi.model.BeforeConnectResponseData;

import java.io.Serializable;

public class BeforeConnectResponse extends BaseResponse implements Serializable{

    /**
     * Java serialization of this object also writes this non-transient field, so its class must be
     * serializable when it is non-null.
     */
    private BeforeConnectResponseData data;

    public BeforeConnectResponseData getData() {
        return data;
    }

    public void setData(BeforeConnectResponseData data) {
        this.data = data;
    }
}
