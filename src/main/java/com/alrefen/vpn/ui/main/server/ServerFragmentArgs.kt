/*
 * Carries the single locationStatus navigation argument; toBundle and fromBundle use the same key.
 */
package com.alrefen.vpn.ui.main.server

import android.os.Bundle
import androidx.navigation.NavArgs

data class ServerFragmentArgs(
  val locationStatus: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("locationStatus", this.locationStatus)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ServerFragmentArgs {
      bundle.classLoader = ServerFragmentArgs::class.java.classLoader
      val __locationStatus : Boolean
      // A missing key gives false, matching the constructor default, so an empty Bundle yields
      // ServerFragmentArgs(false).
      if (bundle.containsKey("locationStatus")) {
        __locationStatus = bundle.getBoolean("locationStatus")
      } else {
        __locationStatus = false
      }
      return ServerFragmentArgs(__locationStatus)
    }
  }
}
