/*
 * A generic Gson envelope with a success flag, an error message and a payload of any type T. All
 * three fields are nullable and mutable.
 */
package com.alrefen.remote.model.response.base

import com.google.gson.annotations.SerializedName

open class BaseResponse<T>(
        @SerializedName("success")
        var success: Boolean? = null,
        @SerializedName("error_message")
        var errorMessage: String? = null,
        @SerializedName("data")
        var data: T? = null
)
