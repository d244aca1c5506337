/*
 * Gathers install attribution from the Adjust and AppsFlyer SDKs into one singleton, caches it in
 * shared preferences, and announces a combined DeepLinkResponse over EventBus. init registers the
 * AppsFlyer listener right away. It then runs initReferralsWith on the main thread, which restores
 * cached attributions, starts Adjust, and on an IO coroutine waits up to timeout ms for the Google
 * ad id before sendEventTimeOut builds the response and publishes the event. The two observable
 * properties copy each new attribution into allTrackingAttributions, keyed by SDK name.
 * deepLinkResponse is lateinit, so reading it before sendEventTimeOut has run throws.
 */
package manager.attributionagent

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.adjust.sdk.OnDeviceIdsRead
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.Serializable
import java.util.concurrent.Executors
import kotlin.coroutines.resume
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import manager.attributionagent.model.DeepLinkResponse
import manager.attributionagent.model.DeepLinkType
import manager.eventbus.EventBus
import manager.eventbus.EventModel

object AttributionAgent : Serializable {

    private const val APPS_FLYER = "appsFlyer"
    private const val ADJUST = "adjust"

    private var environment = "production"
    var isItProdURL: Boolean = false
    var timeout: Long = 10000L
    private const val interval = 200L
    var adjustAppToken: String? = null
    var appsFlyerToken: String? = null

    var gpsAdId: String? = null

    private var preferences: SharedPreferences? = null

    private val gson = Gson()

    lateinit var deepLinkResponse: DeepLinkResponse

    /**
     * Keys are APPS_FLYER and ADJUST, and values are string renderings of the attribution maps.
     * The getter below returns this same mutable instance, so callers can change it.
     */
    private val _allTrackingAttributions = mutableMapOf<String, String>()

    val allTrackingAttributions: MutableMap<String, String>
        get() = _allTrackingAttributions

    /**
     * Writes the string form of each non-null value into the shared map; assigning null leaves the
     * previous entry in place.
     */
    internal var appsFlyerAttribution: Map<String, Any>? by Delegates.observable(null) { _, _, newValue ->
        if (newValue != null) {
            _allTrackingAttributions[APPS_FLYER] = "$newValue"
        }
    }

    /**
     * Goes through toMap, so the stored string lists the eight named fields rather than the SDK
     * object's own toString.
     */
    private var adjustAttribution: AdjustAttribution? by Delegates.observable(null) { _, _, newValue ->
        if (newValue != null) {
            _allTrackingAttributions[ADJUST] = "${newValue.toMap()}"
        }
    }

    private fun <T> CoroutineScope.newThreadAsync(block: suspend CoroutineScope.() -> T) : Deferred<T> {
        val newThreadDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
        return async(newThreadDispatcher, block = block)
    }

    fun init(
        contextWrapper: ContextWrapper,
        adjustToken: String? = null,
        timeout: Long = 10000L,
        isItProdURL: Boolean,
        appsFlyerToken: String? = null
    ) {

        // getFlyerAttribution reads this property, so it must be assigned before that call.
        this.appsFlyerToken = appsFlyerToken
        getFlyerAttribution(contextWrapper)

        GlobalScope.launch(Dispatchers.Main) {
            val applicationContext = contextWrapper.applicationContext

            initReferralsWith(
                applicationContext,
                adjustToken,
                timeout,
                isItProdURL
            )
        }

    }

    /**
     * Order matters here: preferences must be opened before cached values are restored and before
     * prepareAdjustConfig installs a listener that writes to them.
     */
    internal fun initReferralsWith(
        applicationContext: Context,
        adjustToken: String?,
        timeout: Long = 10000L,
        isItProdURL: Boolean
    ) {

        adjustAppToken = adjustToken
        this.timeout = timeout
        this.isItProdURL = isItProdURL

        environment = if (isItProdURL) {
            AdjustConfig.ENVIRONMENT_PRODUCTION
        } else {
            AdjustConfig.ENVIRONMENT_SANDBOX
        }

        preferences = applicationContext
            .getSharedPreferences("advertising_attributes", Context.MODE_PRIVATE)

        // A cached value that fails to parse is logged and leaves adjustAttribution unset.
        preferences?.getString("adjust_attributes", null)?.let {
            try {
                adjustAttribution = gson.fromJson(it, AdjustAttribution::class.java)
            } catch (ex: Exception) {
                Log.e("attr", ex.message, ex)
            }
        }

        preferences?.getString("appsflyer_attributes", null)?.let {
            try {
                // Generic types are erased at runtime, so Gson needs this TypeToken to build a
                // Map<String, Any>.
                val type = TypeToken.getParameterized(MutableMap::class.java, String::class.java, Any::class.java).type
                appsFlyerAttribution = gson.fromJson(it, type)
            } catch (ex: Exception) {
                Log.e("attr", ex.message, ex)
            }
        }

        prepareAdjustConfig(applicationContext)

        // Runs off the main thread because evaluateGPSAdId can wait up to timeout ms.
        GlobalScope.launch(Dispatchers.IO) {
            // fetch the Google Play Services Advertising ID
            val gpsId = evaluateGPSAdId(applicationContext)
            sendEventTimeOut(
                gpsId, applicationContext)
        }
    }




    /**
     * Uses whatever Adjust attribution is present at call time, which may still be the cached copy
     * or null; with null, localDeepLink becomes the text "null".
     */
    internal  fun sendEventTimeOut(gpsId : String? , applicationContext : Context) {
        gpsAdId = gpsId
        val localDeepLink = adjustAttribution.toString()

        val trackerToken = adjustAttribution?.adid?:Adjust.getAdid()
        val appFlyerId = AppsFlyerLib.getInstance().getAppsFlyerUID(applicationContext)
        // A null, blank or "Organic" network gives ORGANIC; any other network name gives ADJUST.
        val deepLinkType : DeepLinkType =
            if(adjustAttribution?.network.isNullOrBlank() || adjustAttribution?.network =="Organic") DeepLinkType.ORGANIC
            else DeepLinkType.ADJUST

        val trackingAttrs = allTrackingAttributions

        // Null ids are dropped. For example, a null trackerToken and an AppsFlyer uid of "abc"
        // give {appsFlyer=abc}.
        val adIds= mapOf(ADJUST to trackerToken, APPS_FLYER to appFlyerId).filterValues { it != null } as Map<String, String>
         deepLinkResponse = DeepLinkResponse(
            deepLinkType, localDeepLink, trackerToken, gpsId, trackingAttrs , adIds
        )

        // This id equals EventModel.DEEP_LINK_RESPONSE, and subscribers can read deepLinkResponse
        // once it arrives.
        EventBus.publish(EventModel(-1237606189, ""))

    }

    /**
     * The cast assumes the application context is the Application object. The attribution listener
     * updates the observable property, and through it the shared map, then stores the attribution
     * as JSON for the next start.
     */
    private fun prepareAdjustConfig(applicationContext: Context) {

        (applicationContext as Application).registerActivityLifecycleCallbacks(AdjustLifeCycleCallbacks())

        AdjustConfig(applicationContext, adjustAppToken, environment).apply {
            setOnAttributionChangedListener { attribution ->
                adjustAttribution = attribution
                preferences?.edit()?.apply {
                    putString("adjust_attributes", gson.toJson(attribution))
                    apply()
                }
            }

            setLogLevel(LogLevel.VERBOSE)
        }.apply {
            // Starts the Adjust SDK with the configuration built above.
            Adjust.onCreate(this)
        }
    }

    /**
     * Forwards activity resume and pause to Adjust; the other lifecycle events are ignored.
     */
    class AdjustLifeCycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityPaused(activity: Activity) {
            Adjust.onPause()
        }

        override fun onActivityResumed(activity: Activity) {
            Adjust.onResume()
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

        override fun onActivityDestroyed(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {}
    }

    // Asks the Adjust SDK for the Google advertising id and resumes with it
    internal suspend fun getGPSAdId(applicationContext: Context) = suspendCancellableCoroutine<String?> { continuation ->
        Adjust.getGoogleAdId(applicationContext, OnDeviceIdsRead { googleAdId ->
            continuation.resume(googleAdId)
        })
    }

   /**
    * The local variable shadows the object's gpsAdId, which sendEventTimeOut sets later. With
    * timeout 10000 and no reply within ten seconds, the wait is cancelled and null is returned
    * after logging.
    */
   internal suspend fun evaluateGPSAdId(applicationContext: Context): String? {
        var gpsAdId: String? = null
        withTimeoutOrNull(timeout) {
                gpsAdId = getGPSAdId(applicationContext)
        }
        if(gpsAdId == null) Log.d("ATTR","gps ad id timeout")
        return gpsAdId
    }


    /**
     * Conversion data is stored in the observable property and written as JSON to preferences. If
     * initReferralsWith has not yet opened preferences, the data stays in memory only.
     */
    fun getFlyerAttribution(context: Context) {
        val conversionDataListener = object : AppsFlyerConversionListener {
            override fun onConversionDataSuccess(conversion: MutableMap<String, Any>?) {
                Log.i("APPS_FLYER", "conversion_attribute:  ${conversion}")
                // A null conversion map returns early and keeps the earlier attribution.
                val data = conversion ?: return
                appsFlyerAttribution = data
                preferences?.apply {
                    edit().putString("appsflyer_attributes", gson.toJson(appsFlyerAttribution)).apply()
                }
            }

            override fun onConversionDataFail(errorMessage: String?) {
                Log.d("APPS_FLYER", "onConversionDataFail: $errorMessage")
            }

            override fun onAppOpenAttribution(attributionData: MutableMap<String, String>?) {
                Log.d("APPS_FLYER", "onAppOpen_attribute: $attributionData")
            }

            override fun onAttributionFailure(errorMessage: String?) {
                Log.d("APPS_FLYER", "onAttributionFailure: $errorMessage")
            }
        }

        // A null or blank token skips AppsFlyer initialisation, so no conversion callbacks arrive.
        if(!appsFlyerToken.isNullOrBlank()) {
            AppsFlyerLib.getInstance().init(appsFlyerToken!!, conversionDataListener, context)
        }
    }
}

/**
 * Flattens the attribution into a name-to-value map, keeping nulls, so it renders as readable text
 * in allTrackingAttributions.
 */
internal fun AdjustAttribution.toMap(): Map<String, String?> {
    return mapOf<String, String?>(
        Pair("adgroup", adgroup),
        Pair("adid", adid),
        Pair("campaign", campaign),
        Pair("clickLabel", clickLabel),
        Pair("creative", creative),
        Pair("network", network),
        Pair("trackerName", trackerName),
        Pair("trackerToken", trackerToken)
    )
}

/**
 * Event for deeplink and attribution response
 */
val EventModel.DEEP_LINK_RESPONSE: Int
get() = -1237606189
