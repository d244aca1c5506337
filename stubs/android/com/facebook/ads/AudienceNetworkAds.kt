// Stand-in for the Facebook Audience Network SDK (audience-network-sdk 5.8.0 runs its code from
// assets/audience_network.dex, which a JVM can't load). No network: a request is answered on the
// main looper after REQUEST_MILLIS; a placement id of the form <app id>_<number> (after an optional
// "TEST_AD_TYPE#" prefix) is served a placeholder creative, any other id fails with NO_FILL.
// Interstitials show as a dialog over the resumed activity.
package com.facebook.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.gms.ads.MobileAds

object AudienceNetworkAds {
    /** How long an ad request takes to be answered. */
    internal const val REQUEST_MILLIS = 300L
    private val servable = Regex("\\d+_\\d+")

    /** Learns the resumed activity the way the Google stand-in does: full-screen ads show over it. */
    @JvmStatic
    fun initialize(context: Context) = MobileAds.trackResumed(context)

    /** Answers a request for [placementId]: null when it is served, else the error. */
    internal fun request(placementId: String, answer: (AdError?) -> Unit) {
        val error = if (servable.matches(placementId.substringAfter('#'))) null
            else AdError(AdError.NO_FILL_ERROR_CODE, "No fill: $placementId is not a placement id")
        if (AdSettings.debugger) Log.d("AudienceNetworkAds", "request $placementId: ${error?.errorMessage ?: "filled"}")
        Handler(Looper.getMainLooper()).postDelayed({ answer(error) }, REQUEST_MILLIS)
    }

    internal fun creative(context: Context, placementId: String, onClick: () -> Unit) =
        MobileAds.creative(context, label(placementId), onClick)

    internal fun showFullScreen(context: Context?, placementId: String, onClick: () -> Unit, onClose: () -> Unit) =
        MobileAds.showFullScreen(context, label(placementId), onClick, onClose)

    private fun label(placementId: String) = (if (AdSettings.testMode) "Test ad" else "Ad") + " · Audience Network\n$placementId"
}
