// Stand-in for the Facebook Audience Network SDK (audience-network-sdk 5.8.0 runs its code from
// assets/audience_network.dex, which a JVM can't load). No network: a request is answered on the
// main looper after REQUEST_MILLIS; a placement id of the form <app id>_<number> (after an optional
// "TEST_AD_TYPE#" prefix) is served a placeholder creative, any other id fails with NO_FILL.
// Interstitials show as a dialog over the resumed activity.
package com.facebook.ads

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import java.lang.ref.WeakReference

object AudienceNetworkAds {
    /** How long an ad request takes to be answered. */
    internal const val REQUEST_MILLIS = 300L
    private val servable = Regex("\\d+_\\d+")
    private var tracked: WeakReference<Application>? = null
    private var resumed: WeakReference<Activity>? = null

    @JvmStatic
    fun initialize(context: Context) {
        val app = context.applicationContext as Application
        if (tracked?.get() === app) return
        tracked = WeakReference(app)
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) { resumed = WeakReference(activity) }
            override fun onActivityPaused(activity: Activity) { if (resumed?.get() === activity) resumed = null }
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    /** Answers a request for [placementId]: null when it is served, else the error. */
    internal fun request(placementId: String, answer: (AdError?) -> Unit) {
        val error = if (servable.matches(placementId.substringAfter('#'))) null
            else AdError(AdError.NO_FILL_ERROR_CODE, "No fill: $placementId is not a placement id")
        if (AdSettings.debugger) Log.d("AudienceNetworkAds", "request $placementId: ${error?.errorMessage ?: "filled"}")
        Handler(Looper.getMainLooper()).postDelayed({ answer(error) }, REQUEST_MILLIS)
    }

    internal fun creative(context: Context, placementId: String, onClick: () -> Unit) = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        val label = (if (AdSettings.testMode) "Test ad" else "Ad") + " · Audience Network\n$placementId"
        addView(TextView(context).apply { text = label; gravity = Gravity.CENTER; setOnClickListener { onClick() } })
    }

    /** Shows a full-screen creative over [context] or the resumed activity; false when there is neither. */
    internal fun showFullScreen(context: Context?, placementId: String, onClick: () -> Unit, onClose: () -> Unit): Boolean {
        val activity = context as? Activity ?: resumed?.get() ?: return false
        val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.setContentView(creative(activity, placementId, onClick).apply {
            addView(Button(activity).apply { id = android.R.id.closeButton; text = "Close"; setOnClickListener { dialog.dismiss() } })
        })
        dialog.setOnDismissListener { onClose() }
        dialog.show()
        return true
    }
}
