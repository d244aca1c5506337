/*
 * Exposes the home graph's global actions from this screen by delegating to NavGraphHomeDirections
 * with the same argument defaults.
 */
package com.alrefen.vpn.ui.main.widgetintro

import androidx.navigation.NavDirections
import com.alrefen.vpn.NavGraphHomeDirections

class WidgetIntroFragmentDirections private constructor() {
  companion object {
    fun actionGlobalWebViewFragment(
      url: String,
      title: String,
      isSignIn: Boolean = false,
    ): NavDirections = NavGraphHomeDirections.actionGlobalWebViewFragment(url, title, isSignIn)

    /**
     * Both flags default to false, so a plain call returns home with neither set.
     */
    fun actionGlobalHomeFragment(
      locationStatus: Boolean = false,
      isLanguageChanged: Boolean = false,
    ): NavDirections = NavGraphHomeDirections.actionGlobalHomeFragment(locationStatus,
        isLanguageChanged)
  }
}
