/*
 * Gson-mapped snapshot of usage: received, sent and total traffic for an interval as strings, the
 * quota as a string and as an Int, a float percentage used, and the reset time as a Long and as a
 * string.
 */
package com.alrefen.remote.model.response.usage

import com.google.gson.annotations.SerializedName

data class Usage(
    @SerializedName("byte_interval_received")
    var byteIntervalReceived: String? = null,
    @SerializedName("byte_interval_sent")
    var byteIntervalSent: String? = null,
    @SerializedName("byte_interval_total")
    var byteIntervalTotal: String? = null,
    @SerializedName("byte_quota")
    var byteQuota: String? = null,
    @SerializedName("byte_quota_mb_int")
    var byteQuotaMbInt: Int? = null,
    @SerializedName("byte_total_usage_percentage")
    var byteTotalUsagePercentage: Float? = null,
    @SerializedName("quota_will_be_reset_at")
    var quotaWillBeResetAt: Long? = null,
    @SerializedName("quota_will_be_reset_at_s")
    var quotaWillBeResetAtS: String? = null)
