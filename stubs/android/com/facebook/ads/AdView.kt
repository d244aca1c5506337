// Stand-in for com.facebook.ads.AdView (Audience Network SDK, see AudienceNetworkAds.kt): a served
// banner is a placeholder view of the ad size.
package com.facebook.ads

import android.content.Context
import android.widget.RelativeLayout

class AdView(context: Context, private val placementId: String, private val adSize: AdSize) : RelativeLayout(context), Ad {
    private var listener: AdListener? = null

    fun buildLoadAdConfig() = AdViewLoadConfigBuilder()

    fun loadAd(config: AdViewLoadConfig) {
        listener = config.listener
        AudienceNetworkAds.request(placementId) { error ->
            if (error != null) {
                listener?.onError(this, error)
            } else {
                val dp = resources.displayMetrics.density
                removeAllViews()
                addView(AudienceNetworkAds.creative(context, placementId) { listener?.onAdClicked(this) },
                    LayoutParams(if (adSize.width < 0) LayoutParams.MATCH_PARENT else (adSize.width * dp).toInt(), (adSize.height * dp).toInt()))
                listener?.onAdLoaded(this)
                // The impression is logged as soon as the ad loads in this stub, but the real SDK
                // logs it only once the banner is seen on screen.
                listener?.onLoggingImpression(this)
            }
        }
    }

    override fun destroy() {
        listener = null
        removeAllViews()
    }

    class AdViewLoadConfigBuilder internal constructor() {
        private var listener: AdListener? = null
        fun withAdListener(listener: AdListener) = apply { this.listener = listener }
        fun build() = AdViewLoadConfig(listener)
    }

    class AdViewLoadConfig internal constructor(internal val listener: AdListener?)
}
