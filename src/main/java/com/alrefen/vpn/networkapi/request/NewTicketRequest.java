package com.alrefen.vpn.networkapi.request;

/**
 * Opens a support ticket. No caller sets more than the action.
 */
public class NewTicketRequest extends BaseRequest {
}
