// Stand-in for com.google.android.gms.ads.AdView (Google Mobile Ads SDK, see MobileAds.kt): a served
// banner is a placeholder view of the ad size.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout

class AdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var adSize: AdSize? = null
    var adUnitId: String? = null
    var adListener: AdListener? = null

    fun loadAd(request: AdRequest) {
        MobileAds.request(adUnitId) { error ->
            if (error != null) {
                adListener?.onAdFailedToLoad(error)
            } else {
                // An unset size falls back to BANNER here, but the real AdView throws
                // IllegalStateException when loadAd runs without a size or unit id.
                val size = adSize ?: AdSize.BANNER
                val dp = resources.displayMetrics.density
                removeAllViews()
                addView(MobileAds.creative(context, "Ad · AdMob banner\n$adUnitId") { adListener?.onAdClicked() },
                    LayoutParams((size.width * dp).toInt(), (size.height * dp).toInt(), Gravity.CENTER))
                adListener?.onAdLoaded()
            }
        }
    }
}
