package com.alrefen.vpn.networkapi.request;

/**
 * Asks for one support ticket. No caller sets more than the action.
 */
public class TicketDetailRequest extends BaseRequest {
}
