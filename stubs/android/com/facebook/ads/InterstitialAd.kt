// Stand-in for com.facebook.ads.InterstitialAd (Audience Network SDK, see AudienceNetworkAds.kt): a
// loaded ad shows once, as a full-screen dialog; closing it reports onInterstitialDismissed.
package com.facebook.ads

import android.content.Context

class InterstitialAd(private val context: Context?, private val placementId: String) : Ad {
    private var listener: InterstitialAdListener? = null
    private var loaded = false

    fun buildLoadAdConfig() = InterstitialAdLoadConfigBuilder()

    fun loadAd(config: InterstitialLoadAdConfig) {
        listener = config.listener
        AudienceNetworkAds.request(placementId) { error ->
            loaded = error == null
            if (error == null) listener?.onAdLoaded(this) else listener?.onError(this, error)
        }
    }

    fun show(): Boolean {
        // This stub returns false when there is neither an Activity context nor a resumed
        // activity, but the real SDK starts its own full-screen activity from any Context.
        if (!loaded || !AudienceNetworkAds.showFullScreen(context, placementId,
                { listener?.onAdClicked(this) }, { listener?.onInterstitialDismissed(this) })) return false
        loaded = false
        listener?.onInterstitialDisplayed(this)
        listener?.onLoggingImpression(this)
        return true
    }

    override fun destroy() {
        listener = null
        loaded = false
    }

    class InterstitialAdLoadConfigBuilder internal constructor() {
        private var listener: InterstitialAdListener? = null
        fun withAdListener(listener: InterstitialAdListener) = apply { this.listener = listener }
        fun build() = InterstitialLoadAdConfig(listener)
    }

    class InterstitialLoadAdConfig internal constructor(internal val listener: InterstitialAdListener?)
}
