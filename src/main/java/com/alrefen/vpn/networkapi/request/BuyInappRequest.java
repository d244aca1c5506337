package com.alrefen.vpn.networkapi.request;

/**
 * Reports an in-app purchase. No caller sets more than the action.
 */
public class BuyInappRequest extends BaseRequest {
}
