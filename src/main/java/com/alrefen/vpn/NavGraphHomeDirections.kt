/*
 * Builds NavDirections for two global navigation actions. Each private data class pairs an action
 * id with a Bundle of its arguments, and the companion functions are the only way to create them,
 * with the flags defaulting to false.
 */
package com.alrefen.vpn

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * The private constructor means callers only use the companion functions.
 */
class NavGraphHomeDirections private constructor() {
  private data class ActionGlobalWebViewFragment(
    public val url: String?,
    public val title: String?,
    public val isSignIn: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_global_webViewFragment

    /**
     * A null url or title is still put into the Bundle, stored as a null value under its key.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("title", this.title)
        result.putBoolean("isSignIn", this.isSignIn)
        return result
      }
  }

  private data class ActionGlobalHomeFragment(
    public val locationStatus: Boolean = false,
    public val isLanguageChanged: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_global_homeFragment

    /**
     * With the defaults, actionGlobalHomeFragment() yields a Bundle with both locationStatus and
     * isLanguageChanged false.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("locationStatus", this.locationStatus)
        result.putBoolean("isLanguageChanged", this.isLanguageChanged)
        return result
      }
  }

  public companion object {
    public fun actionGlobalWebViewFragment(
      url: String?,
      title: String?,
      isSignIn: Boolean = false
    ): NavDirections = ActionGlobalWebViewFragment(url, title, isSignIn)

    public fun actionGlobalHomeFragment(locationStatus: Boolean = false,
        isLanguageChanged: Boolean = false): NavDirections = ActionGlobalHomeFragment(locationStatus,
        isLanguageChanged)
  }
}
