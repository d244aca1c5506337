package com.alrefen.vpn.networkapi.request;

/**
 * Sends the push token. No caller sets more than the action.
 */
public class SaveTokenRequest extends BaseRequest {
}
