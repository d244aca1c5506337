// Stand-in for com.facebook.ads.AdListener (Audience Network SDK, see AudienceNetworkAds.kt).
package com.facebook.ads

interface AdListener {
    fun onError(ad: Ad?, error: AdError?)
    fun onAdLoaded(ad: Ad?)
    fun onAdClicked(ad: Ad?)
    fun onLoggingImpression(ad: Ad?)
}
