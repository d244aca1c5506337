package com.alrefen.vpn.networkapi.response;

/**
 * The reply of the new ticket call. No caller reads more than the envelope.
 */
public class NewTicketResponse extends BaseResponse {
}
