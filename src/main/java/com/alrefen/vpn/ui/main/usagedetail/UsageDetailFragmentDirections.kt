/*
 * Exposes the home graph's global actions by delegating to NavGraphHomeDirections. The class
 * cannot be instantiated, and its flags default to false.
 */
package com.alrefen.vpn.ui.main.usagedetail

import androidx.navigation.NavDirections
import com.alrefen.vpn.NavGraphHomeDirections

class UsageDetailFragmentDirections private constructor() {
    companion object {
        fun actionGlobalWebViewFragment(
            url: String?,
            title: String?,
            isSignIn: Boolean = false
        ): NavDirections = NavGraphHomeDirections.actionGlobalWebViewFragment(url, title, isSignIn)

        fun actionGlobalHomeFragment(
            locationStatus: Boolean = false,
            isLanguageChanged: Boolean = false
        ): NavDirections = NavGraphHomeDirections.actionGlobalHomeFragment(locationStatus,
            isLanguageChanged)
    }
}
