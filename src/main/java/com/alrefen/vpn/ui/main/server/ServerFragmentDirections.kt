/*
 * Builds NavDirections for leaving the server screen: a local action to the home fragment carrying
 * locationStatus and isLanguageChanged, plus global actions forwarded to NavGraphHomeDirections.
 * The constructor is private, so callers use only the companion factories.
 */
package com.alrefen.vpn.ui.main.server

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alrefen.vpn.NavGraphHomeDirections
import com.alrefen.vpn.R

class ServerFragmentDirections private constructor() {
  private data class ActionServerFragmentToHomeFragment(
    val locationStatus: Boolean = false,
    val isLanguageChanged: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_serverFragment_to_homeFragment

    /**
     * Both flags are always written, so the destination receives explicit false values even when
     * the defaults are used.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("locationStatus", this.locationStatus)
      result.putBoolean("isLanguageChanged", this.isLanguageChanged)
      return result
    }
  }

  companion object {
    fun actionServerFragmentToHomeFragment(locationStatus: Boolean = false,
        isLanguageChanged: Boolean = false): NavDirections =
        ActionServerFragmentToHomeFragment(locationStatus, isLanguageChanged)

    /**
     * Forwards its arguments unchanged to the graph-wide action.
     */
    fun actionGlobalWebViewFragment(url: String, title: String, isSignIn: Boolean = false):
        NavDirections = NavGraphHomeDirections.actionGlobalWebViewFragment(url, title, isSignIn)

    fun actionGlobalHomeFragment(locationStatus: Boolean = false, isLanguageChanged: Boolean =
        false): NavDirections = NavGraphHomeDirections.actionGlobalHomeFragment(locationStatus,
        isLanguageChanged)
  }
}
