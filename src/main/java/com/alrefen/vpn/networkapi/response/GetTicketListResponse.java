package com.alrefen.vpn.networkapi.response;

/**
 * The reply of the ticket list call. No caller reads more than the envelope.
 */
public class GetTicketListResponse extends BaseResponse {
}
