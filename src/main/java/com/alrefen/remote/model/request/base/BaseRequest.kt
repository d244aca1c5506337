/*
 * Gson request base carrying an action field, defaulting to "list".
 */
package com.alrefen.remote.model.request.base

import com.google.gson.annotations.SerializedName

open class BaseRequest(
    @SerializedName("action")
    var action : String? = "list"
)
