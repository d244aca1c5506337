/*
 * Builds the navigation actions that leave the home screen, each pairing an action id with an
 * argument Bundle for the navigation controller. The server action carries one boolean. The usage
 * detail action carries no arguments. The two global actions are passed on to
 * NavGraphHomeDirections.
 */
package com.alrefen.vpn.ui.main.home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrefen.vpn.NavGraphHomeDirections
import com.alrefen.vpn.R

/**
 * The private constructor means callers only use the companion factories.
 */
class HomeFragmentDirections private constructor() {
  private data class ActionHomeFragmentToServerFragment(
    val locationStatus: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_homeFragment_to_serverFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The receiving destination reads the value back under this key, so the string must match on
      // both sides.
      result.putBoolean("locationStatus", this.locationStatus)
      return result
    }
  }

  companion object {
    fun actionHomeFragmentToServerFragment(locationStatus: Boolean = false): NavDirections =
        ActionHomeFragmentToServerFragment(locationStatus)

    fun actionHomeFragmentToUsageDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_usageDetailFragment)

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
