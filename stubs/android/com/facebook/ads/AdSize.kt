// Stand-in for com.facebook.ads.AdSize (Audience Network SDK, see AudienceNetworkAds.kt); dp, width -1
// fills the parent.
package com.facebook.ads

class AdSize(val width: Int, val height: Int) {
    companion object {
        @JvmField
        val BANNER_HEIGHT_50 = AdSize(-1, 50)
    }
}
