/*
 * Carries the URL, title and sign-in flag between screens, and converts them to and from a Bundle
 * using the keys "url", "title" and "isSignIn".
 */
package com.alrefen.vpn.ui.webview

import android.os.Bundle
import androidx.navigation.NavArgs

data class WebViewFragmentArgs(
  val url: String?,
  val title: String?,
  val isSignIn: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("url", this.url)
    result.putString("title", this.title)
    result.putBoolean("isSignIn", this.isSignIn)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
      // Sets the class loader so the bundle's contents can be unpacked with this class's loader.
      bundle.setClassLoader(WebViewFragmentArgs::class.java.classLoader)
      val __url : String?
      if (bundle.containsKey("url")) {
        __url = bundle.getString("url")
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __isSignIn : Boolean
      // A missing isSignIn key falls back to false, matching the constructor default.
      if (bundle.containsKey("isSignIn")) {
        __isSignIn = bundle.getBoolean("isSignIn")
      } else {
        __isSignIn = false
      }
      return WebViewFragmentArgs(__url, __title, __isSignIn)
    }
  }
}
