package com.alrefen.vpn.networkapi.request;

/**
 * Reports a watched rewarded video. No caller sets more than the action.
 */
public class AdReportRequest extends BaseRequest {
}
