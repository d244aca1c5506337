package com.alrefen.vpn.networkapi.response;

/**
 * The reply of the privacy call. No caller reads more than the envelope.
 */
public class BaseHtmlResponse extends BaseResponse {
}
