// Stand-in for com.facebook.ads.AdSettings (Audience Network SDK, see AudienceNetworkAds.kt): the
// debugger logs each request; test mode labels the creatives as test ads.
package com.facebook.ads

import android.content.Context

object AdSettings {
    internal var debugger = false
    internal var testMode = false

    @JvmStatic
    fun turnOnSDKDebugger(context: Context) {
        debugger = true
    }

    @JvmStatic
    fun setTestMode(testMode: Boolean) {
        this.testMode = testMode
    }
}
