/*
 * Binds the BaseResponse envelope to a list of UsageHistory entries for one response.
 */
package com.alrefen.remote.model.response.usagehistory

import com.alrefen.remote.model.response.base.BaseResponse

import java.util.ArrayList

class UsageHistoryResponse : BaseResponse<ArrayList<UsageHistory>>()
