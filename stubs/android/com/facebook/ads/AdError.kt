// Stand-in for com.facebook.ads.AdError (Audience Network SDK, see AudienceNetworkAds.kt).
package com.facebook.ads

class AdError(val errorCode: Int, val errorMessage: String?) {
    companion object {
        const val NO_FILL_ERROR_CODE = 1001
    }
}
