/*
 * Builds the navigation targets that lead out of `LanguageFragment`. The local action to the home
 * fragment carries the booleans `locationStatus` and `isLanguageChanged`. The two global actions
 * are delegated to `NavGraphHomeDirections`.
 */
package com.alrefen.vpn.ui.main.language

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alrefen.vpn.NavGraphHomeDirections
import com.alrefen.vpn.R

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class LanguageFragmentDirections private constructor() {
    private data class ActionLanguageFragmentToHomeFragment(
        val locationStatus: Boolean = false,
        val isLanguageChanged: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_languageFragment_to_homeFragment

        /**
         * Both keys are always written, so the destination receives explicit false values when
         * defaults are used.
         */
        override fun getArguments(): Bundle = Bundle().apply {
            putBoolean("locationStatus", this@ActionLanguageFragmentToHomeFragment.locationStatus)
            putBoolean("isLanguageChanged", this@ActionLanguageFragmentToHomeFragment.isLanguageChanged)
        }
    }

    companion object {
        fun actionLanguageFragmentToHomeFragment(locationStatus: Boolean = false,
                isLanguageChanged: Boolean = false): NavDirections =
            ActionLanguageFragmentToHomeFragment(locationStatus, isLanguageChanged)

        /**
         * This only forwards to the shared graph directions, so it produces the same action as
         * calling them directly.
         */
        fun actionGlobalWebViewFragment(
            url: String,
            title: String,
            isSignIn: Boolean = false
        ): NavDirections = NavGraphHomeDirections.actionGlobalWebViewFragment(url, title, isSignIn)

        fun actionGlobalHomeFragment(locationStatus: Boolean = false,
                isLanguageChanged: Boolean = false): NavDirections = NavGraphHomeDirections.actionGlobalHomeFragment(locationStatus, isLanguageChanged)
    }
}
