// Stand-in for com.google.android.gms.ads.InterstitialAd (Google Mobile Ads SDK, see MobileAds.kt):
// a loaded ad shows once, as a full-screen dialog; closing it reports onAdClosed.
package com.google.android.gms.ads

import android.content.Context

class InterstitialAd(private val context: Context?) {
    var adUnitId: String? = null
    var adListener: AdListener? = null
    var isLoaded = false
        private set

    fun loadAd(request: AdRequest) {
        MobileAds.request(adUnitId) { error ->
            isLoaded = error == null
            if (error == null) adListener?.onAdLoaded() else adListener?.onAdFailedToLoad(error)
        }
    }

    fun show() {
        if (isLoaded && MobileAds.showFullScreen(context, "Ad · AdMob interstitial\n$adUnitId",
                { adListener?.onAdClicked() }, { adListener?.onAdClosed() })) {
            isLoaded = false
            adListener?.onAdOpened()
        }
    }
}
