/*
 * Application class that sets up app-wide services when the process starts. onCreate first stores
 * weak references in the companion, then runs Firebase, dependency-injection, preference,
 * analytics and ad setup in a fixed order. The companion holds state shared across the process,
 * and its init block registers a security provider when the companion is first loaded.
 */
package com.alrefen.vpn

import android.content.Context
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.initialize
import com.alrefen.util.AnalyticUtils
import com.alrefen.util.PrefUtils
import com.alrefen.vpn.admobs.AdMobUtils
import com.alrefen.vpn.aresmodule.di.aresModule
import com.alrefen.vpn.aresmodule.model.InitResponse
import com.alrefen.vpn.aresmodule.model.Localization
import com.alrefen.vpn.di.appModule
import com.alrefen.vpn.logic.VpnStateService
import com.alrefen.vpn.security.LocalCertificateKeyStoreProvider
import com.readystatesoftware.chuck.ChuckInterceptor
import com.teldetro.ares.base.AresApplication
import java.lang.ref.WeakReference
import java.security.Security
import kotlin.reflect.KClass
import org.koin.core.context.loadKoinModules

open class CoreApp : AresApplication<InitResponse, Localization>() {

    override fun getInitResponseClass(): KClass<InitResponse> = InitResponse::class

    override fun getLocalizationClass(): KClass<Localization> = Localization::class

    override fun onCreate() {
        super.onCreate()

        // These are set before the configure calls so code run during setup can read them; the
        // lateinit fields throw if read before onCreate.
        context = WeakReference(applicationContext)
        chuck = WeakReference(ChuckInterceptor(applicationContext))
            mInstance = WeakReference(this)

        initFirebase()
        // loadKoinModules only adds modules to a Koin context that has already been started, and
        // Ares modules are loaded ahead of appModule.
        configureAresDi()
        configureAppDi()
        configurePref()
        configureAnalytic()
        configureAds()
        configureRemoteDebugger()
    }

    private fun configureAnalytic() {
        AnalyticUtils.initAnalytic(this)
    }

    override fun firebaseLogs(): Boolean = false

    override fun aresLogs(): Boolean = false

    private fun initFirebase() {
        Firebase.initialize(this)
    }


    private fun configureAds() {
        AdMobUtils.initAdMob(
            this,
            true,
            getString(R.string.admob_ad_id),
        )

    }

    private fun configureAppDi() {
        loadKoinModules(appModule)
    }

    private fun configureAresDi() {
        // The ares.base.url system property overrides the base URL; without it the literal default
        // is used.
        loadKoinModules(aresModule(System.getProperty("ares.base.url", "https://api.service.example"), getString(R.string.adjustId), true))
    }

    private fun configurePref() {
        PrefUtils.initPref(applicationContext, "jetVpn")
    }

    private fun configureRemoteDebugger() {
    }

    companion object {
        lateinit var context: WeakReference<Context>
        /**
         * Nullable and initially null, so every reader must handle the case where nothing has been
         * set.
         */
        var mService: VpnStateService? = null
        lateinit var mInstance: WeakReference<CoreApp>
        var currentState: VpnStateService.State? = null
        var chuck: WeakReference<ChuckInterceptor>? = null

        init {
            // Security.addProvider appends the provider at the lowest preference and does nothing
            // if one with the same name is already installed.
            Security.addProvider(LocalCertificateKeyStoreProvider())
        }
    }

    var adShowTime = 0

}
