// Stand-in for StatusBarUtil (not served): colours the activity's status bar.
package com.jaeger.library

import android.app.Activity
import android.graphics.Color
import android.view.View

object StatusBarUtil {
    @JvmStatic
    fun setColor(activity: Activity, color: Int, statusBarAlpha: Int) {
        activity.window.statusBarColor = Color.argb(255 - statusBarAlpha, Color.red(color), Color.green(color), Color.blue(color))
    }

    @JvmStatic
    fun setTransparent(activity: Activity) {
        activity.window.statusBarColor = Color.TRANSPARENT
    }

    /** Light status bar: dark icons. */
    @JvmStatic
    fun setDarkMode(activity: Activity) {
        val decor = activity.window.decorView
        decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
