// Stand-in for com.facebook.ads.InterstitialAdListener (Audience Network SDK, see AudienceNetworkAds.kt).
package com.facebook.ads

interface InterstitialAdListener : AdListener {
    fun onInterstitialDisplayed(ad: Ad?)
    fun onInterstitialDismissed(ad: Ad?)
}
