package manager.attributionagent.model

import java.io.Serializable

/**
 * What the attribution agent knows once the ad id wait is over: install type, Adjust's
 * attribution as text, tracker token, Google ad id, every tracker's attribution and ad ids.
 */
data class DeepLinkResponse(
    val type: DeepLinkType,
    val deepLink: String,
    val trackerToken: String?,
    val gpsAdId: String?,
    val trackingAttributions: Map<String, String>,
    val adIds: Map<String, String>
) : Serializable
