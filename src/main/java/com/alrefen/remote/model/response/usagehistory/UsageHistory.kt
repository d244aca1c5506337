/*
 * Gson-mapped record of one logged traffic period: received, sent and total amounts as strings,
 * with start and end dates each given both as a Long and as a string; every field may be null.
 */
package com.alrefen.remote.model.response.usagehistory

import com.google.gson.annotations.SerializedName

class UsageHistory(
    @SerializedName("received")
    val received: String? = null,
    @SerializedName("sent")
    val sent: String? = null,
    @SerializedName("total")
    val total: String? = null,
    @SerializedName("log_started_date")
    val logStartedDate: Long? = null,
    @SerializedName("log_started_date_string")
    val logStartedDateString: String? = null,
    @SerializedName("log_ended_date")
    val logEndedDate: Long? = null,
    @SerializedName("log_ended_date_string")
    val logEndedDateString: String? = null

)
