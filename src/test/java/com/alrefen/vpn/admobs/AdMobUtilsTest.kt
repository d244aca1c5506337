/*
 * Drives AdMobUtils interstitials on a Robolectric main looper whose clock moves only through
 * idleFor, so AdCountDownTimer's gate can be checked at exact times. start caches an InitResponse
 * naming the interstitial provider with a 5 s interval, initialises the ads SDK and sets up an
 * activity. The callbacks append to events, so the tests check the order of callbacks as well as
 * their arrival. CacheUtils is cleared before each test so no cached init answer carries over.
 */
package com.alrefen.vpn.admobs

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import com.alrefen.util.CacheUtils
import com.alrefen.vpn.aresmodule.model.InitResponse
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd
import com.google.gson.Gson
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Interstitials through AdMobUtils the way HomeActivity.showAd drives them, gated by AdCountDownTimer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdMobUtilsTest {
    /**
     * Callback results in the order they arrive.
     */
    private val events = mutableListOf<String>()

    /**
     * Runs the main looper's due tasks while moving its clock forward by millis.
     */
    private fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** The cached init answer, an app start with debug ad ids and the home screen in front. */
    private fun start(provider: String) {
        // show_ads and close_interstitial_ads are true, and the provider string decides what
        // getInterstitialType reports.
        CacheUtils.put("init_response", Gson().fromJson("""{"meta": {"show_ads": true, "close_interstitial_ads": true,
            "interstitial_ad_provider": "$provider", "android_ad_interval": 5}}""", InitResponse::class.java))
        AdMobUtils.initAdMob(RuntimeEnvironment.getApplication(), false, "ca-app-pub-3940256099942544~3347511713")
        Robolectric.buildActivity(Activity::class.java).setup()
        idleFor(1000)
    }

    // HomeActivity.loadGoogleInterstitialAd
    private fun loadGoogleInterstitialAd() = AdMobUtils.showGoogleInterstitialAd { isLoaded, error, opened, _, _, isClosed ->
        isLoaded?.let { events += "google loaded" }
        opened?.let { events += "google opened" }
        error?.let { events += "google error $it" }
        // On close the next ad is loaded and the countdown restarted, as the home screen does; the
        // reload is why "google loaded" comes after "google closed".
        isClosed?.let {
            events += "google closed"
            AdMobUtils.loadGoogleInterstitialAd()
            AdCountDownTimer.startCountDown()
        }
    }

    @Before
    fun clear() = CacheUtils.clear()

    @Test
    fun googleInterstitialShowsAndItsCloseStartsTheCountdown() {
        start(AdProvider.ADMOB.type)
        assertEquals(AdProvider.ADMOB.type, AdMobUtils.getInterstitialType())
        // the gate HomeActivity.showAd reads opens once the init answer's android_ad_interval (5 s) has run
        AdCountDownTimer.startCountDown()
        // At 4500 ms the 5 s interval has not yet run; after 1000 ms more, at 5500 ms, it has.
        idleFor(4500)
        assertFalse(AdCountDownTimer.showAd)
        idleFor(1000)
        assertTrue(AdCountDownTimer.showAd)

        loadGoogleInterstitialAd()
        // The interstitial shows as a dialog, so the latest dialog is the ad.
        val ad = ShadowDialog.getLatestDialog()
        assertTrue(ad.isShowing)
        ad.findViewById<View>(android.R.id.closeButton).performClick()
        idleFor(1000)
        assertFalse(ad.isShowing)
        // closing preloads the next interstitial
        assertEquals(listOf("google opened", "google closed", "google loaded"), events)

        // closing restarted the countdown: the gate is shut for the next 5 s
        assertFalse(AdCountDownTimer.showAd)
        // The countdown restarted during the 1000 ms idled after the click, so after 3500 ms more
        // at most 4.5 s have passed and the gate is still shut; the next 1000 ms take it past 5 s.
        idleFor(3500)
        assertFalse(AdCountDownTimer.showAd)
        idleFor(1000)
        assertTrue(AdCountDownTimer.showAd)
    }

    @Test
    fun facebookLoadErrorFallsBackToGoogle() {
        start(AdProvider.FACEBOOK.type)
        assertEquals(AdProvider.FACEBOOK.type, AdMobUtils.getInterstitialType())

        // HomeActivity.loadFacebookInterstitialAd
        var fbInterstitialAd: InterstitialAd? = null
        var fbError: AdError? = null
        // The callback reads fbInterstitialAd, which is assigned here before any load result can
        // arrive, so the loaded branch can show it.
        fbInterstitialAd = AdMobUtils.getFacebookInterstitialAd { isLoaded, error, _ ->
            isLoaded?.let { fbInterstitialAd?.show() }
            error?.let {
                fbError = it
                loadGoogleInterstitialAd()
            }
        }
        // The Facebook request fails within this second, and its error branch opens a Google
        // interstitial.
        idleFor(1000)
        // the debug placement id "VID_HD_16_9_15S_LINK#YOUR_FB_INTERSTITIAL_PLACEMENT_ID" is not served
        assertEquals(AdError.NO_FILL_ERROR_CODE, fbError?.errorCode)
        // Only "google opened": the Facebook callback adds nothing to events, and the fallback ad
        // is never closed, so no reload follows.
        assertEquals(listOf("google opened"), events)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
