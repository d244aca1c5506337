/*
 * Carries two navigation flags for the home screen and converts them to and from a Bundle keyed by
 * the property names, so fromBundle(toBundle()) gives equal values. Any key missing from the
 * bundle reads as false.
 */
package com.alrefen.vpn.ui.main.home

import android.os.Bundle
import androidx.navigation.NavArgs

data class HomeFragmentArgs(
    val locationStatus: Boolean = false, // Default value for the argument
    val isLanguageChanged: Boolean = false
) : NavArgs {
    /**
     * Always writes both keys, even when false, so each flag is present on the receiving side.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("locationStatus", this.locationStatus)
        result.putBoolean("isLanguageChanged", this.isLanguageChanged)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeFragmentArgs {
            bundle.classLoader = HomeFragmentArgs::class.java.classLoader
            val locationStatus = if (bundle.containsKey("locationStatus")) {
                bundle.getBoolean("locationStatus")
            } else {
                false // Default value if the key is missing
            }

            val isLanguageChanged = if (bundle.containsKey("isLanguageChanged")) {
                bundle.getBoolean("isLanguageChanged")
            } else {
                false // Default value if the key is missing
            }

            return HomeFragmentArgs(locationStatus, isLanguageChanged)
        }
    }
}
