package com.alrefen.vpn.networkapi.request;

/**
 * Adds a comment to a support ticket. No caller sets more than the action.
 */
public class DoCommentRequest extends BaseRequest {
}
