package com.alrefen.vpn.ui

import android.content.Context
import com.alrefen.util.PrefUtils

object BadgeUtils {

    /**
     * Clears the stored badge count.
     */
    fun clearBadge(context: Context) {
        PrefUtils.updateNotificationCount(0)
    }
}
