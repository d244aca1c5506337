// Stand-in for com.google.android.gms.ads.reward.RewardedVideoAd (Google Mobile Ads SDK, see
// ../MobileAds.kt): the placeholder has nothing to play, so closing it counts as watched to the end.
package com.google.android.gms.ads.reward

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds

class RewardedVideoAd internal constructor(private val context: Context) {
    var rewardedVideoAdListener: RewardedVideoAdListener? = null
    var isLoaded = false
        private set
    private var adUnitId: String? = null

    fun loadAd(adUnitId: String?, request: AdRequest) {
        this.adUnitId = adUnitId
        MobileAds.request(adUnitId) { error ->
            isLoaded = error == null
            if (error == null) rewardedVideoAdListener?.onRewardedVideoAdLoaded()
            else rewardedVideoAdListener?.onRewardedVideoAdFailedToLoad(error)
        }
    }

    fun show() {
        if (isLoaded && MobileAds.showFullScreen(context, "Rewarded ad · AdMob\n$adUnitId", {}) {
                // Closing at once still gives the reward here, but the real SDK gives none when
                // the video is closed before it has played.
                rewardedVideoAdListener?.onRewardedVideoCompleted()
                rewardedVideoAdListener?.onRewarded(object : RewardItem {})
                rewardedVideoAdListener?.onRewardedVideoAdClosed()
            }) {
            isLoaded = false
            rewardedVideoAdListener?.onRewardedVideoAdOpened()
            rewardedVideoAdListener?.onRewardedVideoStarted()
        }
    }
}
