@file:JvmName("AttributionAgentKt")

package manager.attributionagent

import com.adjust.sdk.AdjustAttribution
import manager.eventbus.EventModel

/**
 * All eight keys are always present; a value is null when the attribution lacks that field.
 */
internal fun AdjustAttribution.toMap(): Map<String, String?> {
    return mapOf<String, String?>(
        Pair("adgroup", adgroup),
        Pair("adid", adid),
        Pair("campaign", campaign),
        Pair("clickLabel", clickLabel),
        Pair("creative", creative),
        Pair("network", network),
        Pair("trackerName", trackerName),
        Pair("trackerToken", trackerToken)
    )
}

/**
 * Event for deeplink and attribution response
 */
val EventModel.DEEP_LINK_RESPONSE: Int
get() = -1237606189
