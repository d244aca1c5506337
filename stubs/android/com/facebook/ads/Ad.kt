// Stand-in for com.facebook.ads.Ad (Audience Network SDK, see AudienceNetworkAds.kt).
package com.facebook.ads

interface Ad {
    fun destroy()
}
