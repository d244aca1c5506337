/*
 * Binds the shared BaseResponse envelope to a single Usage payload.
 */
package com.alrefen.remote.model.response.usage

import com.alrefen.remote.model.response.base.BaseResponse

class UsageResponse : BaseResponse<Usage>()
