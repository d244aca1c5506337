/*
 * Gson request body holding one required value serialized under key "md5".
 */
package com.alrefen.remote.model.request.usage

import com.google.gson.annotations.SerializedName

class UsageRequest (
        @SerializedName("md5")
        var md5: String
)
