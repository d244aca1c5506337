// Stand-in for the Google Mobile Ads SDK (play-services-ads 19.0.1; under Robolectric it has no Play
// services and no route to Google's ad servers, so every load fails). No network: a request is
// answered on the main looper after REQUEST_MILLIS; a well-formed ad unit id
// (ca-app-pub-<digits>/<digits>) is served a placeholder creative, any other id fails with
// ERROR_CODE_INVALID_REQUEST. Full-screen ads show as a dialog over the resumed activity.
package com.google.android.gms.ads

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.ads.reward.RewardedVideoAd
import java.lang.ref.WeakReference

object MobileAds {
    /** How long an ad request takes to be answered. */
    internal const val REQUEST_MILLIS = 300L
    private val servable = Regex("ca-app-pub-\\d+/\\d+")
    private var tracked: WeakReference<Application>? = null
    private var resumed: WeakReference<Activity>? = null

    @JvmStatic
    fun initialize(context: Context, applicationCode: String?) = trackResumed(context)

    /** Follows the app's activities to know the resumed one, over which full-screen ads show. */
    internal fun trackResumed(context: Context) {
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

    @JvmStatic
    fun getRewardedVideoAdInstance(context: Context) = RewardedVideoAd(context)

    /** Answers a request for [adUnitId]: null when it is served, else the error code. */
    internal fun request(adUnitId: String?, answer: (Int?) -> Unit) {
        val error = if (adUnitId != null && servable.matches(adUnitId)) null else AdRequest.ERROR_CODE_INVALID_REQUEST
        Handler(Looper.getMainLooper()).postDelayed({ answer(error) }, REQUEST_MILLIS)
    }

    internal fun creative(context: Context, label: String, onClick: () -> Unit) = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        addView(TextView(context).apply { text = label; gravity = Gravity.CENTER; setOnClickListener { onClick() } })
    }

    /** Shows a full-screen creative over [context] or the resumed activity; false when there is neither. */
    internal fun showFullScreen(context: Context?, label: String, onClick: () -> Unit, onClose: () -> Unit): Boolean {
        val activity = context as? Activity ?: resumed?.get() ?: return false
        val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.setContentView(creative(activity, label, onClick).apply {
            addView(Button(activity).apply { id = android.R.id.closeButton; text = "Close"; setOnClickListener { dialog.dismiss() } })
        })
        dialog.setOnDismissListener { onClose() }
        dialog.show()
        return true
    }
}
