package com.alrefen.vpn.admobs

import android.content.Context
import android.util.Log
import android.view.ViewGroup

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdSettings
import com.facebook.ads.AudienceNetworkAds
import com.facebook.ads.InterstitialAdListener
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import com.alrefen.util.CacheUtils
import com.alrefen.vpn.aresmodule.model.InitResponse

import java.lang.ref.WeakReference

/**
 * initAdMob must run before any other call here: mContext and mInterstitialAd are lateinit, and
 * touching them earlier throws UninitializedPropertyAccessException.
 */
object AdMobUtils {

    private var isRelease = false
    private val fbBannerAdId = if (isRelease) "YOUR_FB_BANNER_PLACEMENT_ID" else "IMG_16_9_APP_INSTALL#YOUR_FB_BANNER_PLACEMENT_ID" //test :: IMG_16_9_APP_INSTALL#
    private val fbInterstitialId = if(isRelease) "YOUR_FB_INTERSTITIAL_PLACEMENT_ID" else "VID_HD_16_9_15S_LINK#YOUR_FB_INTERSTITIAL_PLACEMENT_ID" //test :: VID_HD_16_9_15S_LINK#
    private val rewardUnitId = if(isRelease) "YOUR_ADMOB_REWARD_UNIT_ID" else "ca-app-pub-3940256099942544/5224354917"

    /**
     * Held weakly so this object does not keep the context alive; get() can return null once it is
     * collected.
     */
    private lateinit var mContext: WeakReference<Context>
    private lateinit var mInterstitialAd: InterstitialAd

    fun initAdMob(context: Context, isRelease: Boolean, adMobId: String) {
        MobileAds.initialize(context, adMobId)
        AudienceNetworkAds.initialize(context)
        mContext = WeakReference(context)
        this.isRelease = isRelease
        // Non-release builds turn on the Audience Network debugger and test mode.
        if(!isRelease){
            AdSettings.turnOnSDKDebugger(context)
            AdSettings.setTestMode(true)
        }
        // One interstitial is fetched at startup so it can be shown later without waiting.
        mInterstitialAd = createAndLoadGoogleInterstitialAd()
    }

    private fun createAndLoadGoogleInterstitialAd(): InterstitialAd {
        val context = mContext.get()
        val interstitialAd = InterstitialAd(context)
        interstitialAd.adUnitId = if(isRelease) "YOUR_ADMOB_INTERSTITIAL_UNIT_ID" else "ca-app-pub-3940256099942544/1033173712"
        interstitialAd.loadAd(AdRequest.Builder().build())
        return interstitialAd
    }

    /**
     * The handler has six slots: loaded, error code, opened, clicked, left application, closed.
     * Each event fills one slot and leaves the rest null. The listener is replaced on every call,
     * so only the latest handler hears events.
     */
    fun showGoogleInterstitialAd(completionHandler: (Boolean?, Int?, Boolean?, Boolean?, Boolean?, Boolean?) -> Unit){

        mInterstitialAd.adListener = object: AdListener() {
            override fun onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                Log.d("AdMobUtils", "onAdLoaded")
                completionHandler(true, null, null, null, null, null)
            }

            override fun onAdFailedToLoad(errorCode: Int) {
                // Code to be executed when an ad request fails.
                Log.d("AdMobUtils", "onAdFailedToLoad $errorCode")
                completionHandler(null, errorCode, null, null, null, null)
            }

            override fun onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
                Log.d("AdMobUtils", "onAdOpened")
                completionHandler(null, null, true, null, null, null)
            }

            override fun onAdClicked() {
                // Code to be executed when the user clicks on an ad.
                Log.d("AdMobUtils", "onAdClicked")
                completionHandler(null, null, null, true, null, null)
            }

            override fun onAdLeftApplication() {
                // Code to be executed when the user has left the app.
                Log.d("AdMobUtils", "onAdLeftApplication")
                completionHandler(null, null, null, null, true, null)
            }

            override fun onAdClosed() {
                // Code to be executed when the interstitial ad is closed.
                Log.d("AdMobUtils", "onAdClosed")
                completionHandler(null, null, null, null, null, true)
            }
        }

        // If the ad has not finished loading, nothing is shown and the handler is not called now;
        // it hears onAdLoaded later if that load succeeds.
        if(mInterstitialAd.isLoaded){
            mInterstitialAd.show()
        } else {
            Log.d("AdMobUtils", "The rewarded ad wasn't loaded yet.")
        }
    }

    /**
     * An AdMob interstitial shows only once, so fetch the next ad, for example after the closed
     * slot fires.
     */
    fun loadGoogleInterstitialAd(){
        mInterstitialAd.loadAd(AdRequest.Builder().build())
    }

    /**
     * The handler slots are loaded, error and dismissed. Every call builds and starts loading a
     * new ad; the caller shows it once loaded is reported.
     */
    private fun createAndLoadFacebookInterstitialAd(completionHandler: (Boolean?, AdError?, Boolean?) -> Unit) : com.facebook.ads.InterstitialAd {
        val id = if(isRelease) "YOUR_FB_INTERSTITIAL_PLACEMENT_ID" else "VID_HD_16_9_15S_LINK#YOUR_FB_INTERSTITIAL_PLACEMENT_ID"
        val context = mContext.get()
        val interstitialAd = com.facebook.ads.InterstitialAd(context, id)
        // Create listeners for the Interstitial Ad
        val interstitialAdListener = object: InterstitialAdListener{
            override fun onError(ad: Ad?, error: AdError?) {
                completionHandler(null, error, null)
            }

            override fun onAdLoaded(ad: Ad?) {
                completionHandler(true, null, null)
            }

            override fun onAdClicked(ad: Ad?) {

            }

            override fun onLoggingImpression(ad: Ad?) {

            }

            override fun onInterstitialDisplayed(ad: Ad?) {

            }

            override fun onInterstitialDismissed(ad: Ad?) {
                completionHandler(null, null, true)
            }

        }
        interstitialAd.loadAd(
            interstitialAd.buildLoadAdConfig()
                .withAdListener(interstitialAdListener)
                .build())
        return interstitialAd
    }

    fun getFacebookInterstitialAd(completionHandler: (Boolean?, AdError?, Boolean?) -> Unit) : com.facebook.ads.InterstitialAd {
        return createAndLoadFacebookInterstitialAd(completionHandler)
    }

    /**
     * @Param: context :: passed to create a view
     * @LISTENERS: onAdLoaded(), onAdFailedToLoad(), onAdOpened()
     * onAdClicked(), onAdLeftApplication(), onAdClosed()
     * @METHODS: pause(), resume(), destroy()
     */
    fun getGoogleBannerAd(context: Context, completionHandler: (Boolean?, Int?) -> Unit): AdView {
        // Create an ad.
        val mAdView = AdView(context).apply {
            this.adSize = AdSize.BANNER
            this.adUnitId = if (isRelease) "YOUR_ADMOB_BANNER_UNIT_ID" else "ca-app-pub-3940256099942544/6300978111"
            // Fills the parent's width; height wraps the banner.
            this.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
            // Only load results reach the handler: (true, null) on success, (null, errorCode) on
            // failure.
            this.adListener = object: AdListener() {
                override fun onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                    completionHandler(true, null)
                }

                override fun onAdFailedToLoad(errorCode: Int) {
                    // Code to be executed when an ad request fails.
                    completionHandler(null, errorCode)
                }

                override fun onAdOpened() {
                    // Code to be executed when an ad opens an overlay that
                    // covers the screen.
                }

                override fun onAdClicked() {
                    // Code to be executed when the user clicks on an ad.
                }

                override fun onAdLeftApplication() {
                    // Code to be executed when the user has left the app.
                }

                override fun onAdClosed() {
                    // Code to be executed when the user is about to return
                    // to the app after tapping on an ad.
                }
            }
        }
        // Initiate a generic request to load it with an ad.
        mAdView.loadAd(AdRequest.Builder().build())
        return mAdView
    }

    /**
     * The handler gets (true, null) on load or (null, error) on failure. The banner is 50 high and
     * starts loading before it is returned.
     */
    fun getFacebookBannerAd(context: Context, completionHandler: (Boolean?, AdError?) -> Unit): com.facebook.ads.AdView {
        val id = if (isRelease) "YOUR_FB_BANNER_PLACEMENT_ID" else "IMG_16_9_APP_INSTALL#YOUR_FB_BANNER_PLACEMENT_ID"
        val mAdView = com.facebook.ads.AdView(context, id, com.facebook.ads.AdSize.BANNER_HEIGHT_50)
        val adListener = object: com.facebook.ads.AdListener {
            override fun onAdLoaded(ad: Ad?) {
                completionHandler(true, null)
            }

            override fun onError(ad: Ad?, error: AdError?) {
                completionHandler(null, error)
            }

            override fun onAdClicked(ad: Ad?) {

            }

            override fun onLoggingImpression(ad: Ad?) {

            }
        }

        mAdView.loadAd(mAdView.buildLoadAdConfig().withAdListener(adListener).build())

        return mAdView
    }

    fun getInitResponse() : InitResponse? {
        // Null when nothing is cached under this key; the cast throws ClassCastException if
        // another type is stored there.
        return CacheUtils.get("init_response") as InitResponse?
    }

    fun getInterstitialType() : String {
        // Falls back to admob when there is no cached response, meta or provider value.
        return getInitResponse()?.meta?.interstitial_ad_provider ?: AdProvider.ADMOB.type
    }

    fun getNativeType() : String {
        // Unlike interstitials, native ads default to facebook.
        return getInitResponse()?.meta?.native_ad_provider ?: AdProvider.FACEBOOK.type
    }
}
