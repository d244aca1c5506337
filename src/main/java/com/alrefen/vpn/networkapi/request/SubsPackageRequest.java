package com.alrefen.vpn.networkapi.request;

/**
 * Asks for the subscription packages. No caller sets more than the action.
 */
public class SubsPackageRequest extends BaseRequest {
}
