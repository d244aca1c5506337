package com.alrefen.vpn.networkapi.response;

/**
 * The reply of the ticket comment call. No caller reads more than the envelope.
 */
public class DoCommentResponse extends BaseResponse {
}
