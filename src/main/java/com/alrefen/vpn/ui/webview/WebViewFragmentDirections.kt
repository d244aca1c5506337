/*
 * Exposes the navigation actions available from the web view screen by forwarding to the global
 * home-graph actions.
 */
package com.alrefen.vpn.ui.webview

import androidx.navigation.NavDirections
import com.alrefen.vpn.NavGraphHomeDirections

/**
 * The private constructor leaves only the companion's static-style factory calls.
 */
class WebViewFragmentDirections private constructor() {
  companion object {
    fun actionGlobalWebViewFragment(
      url: String?,
      title: String?,
      isSignIn: Boolean = false
    ): NavDirections = NavGraphHomeDirections.actionGlobalWebViewFragment(url, title, isSignIn)

    fun actionGlobalHomeFragment(locationStatus: Boolean = false, isLanguageChanged: Boolean =
        false): NavDirections = NavGraphHomeDirections.actionGlobalHomeFragment(locationStatus,
        isLanguageChanged)
  }
}
