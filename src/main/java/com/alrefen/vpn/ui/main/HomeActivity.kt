/*
 * Hosts the main screen: a navigation drawer, a nav host, interstitial ads and the chain that
 * turns a server configuration into a running VPN connection. It binds to VpnStateService and
 * keeps the bound service in CoreApp.mService, which every state read and disconnect call here
 * goes through. It also registers itself as the service's listener, so each change reaches
 * HomeViewModel.switchState. A config emitted by vm.beforeConnect is written into one stored
 * VpnProfile; its base64 CA certificate is then decoded, parsed and added to a key store, and the
 * alias is saved on the profile. VPN consent is asked for next, and only then is CharonVpnService
 * started with the profile's id and credentials.
 */
package com.alrefen.vpn.ui.main

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.VpnService
import android.os.Bundle
import android.os.IBinder
import android.util.Base64
import android.util.Log
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.findNavController
import com.facebook.ads.InterstitialAd
import com.alrefen.remote.model.response.server.Server
import com.alrefen.remote.model.response.serverconfig.ServerConfig
import com.alrefen.util.CommonUtils
import com.alrefen.util.PrefUtils
import com.alrefen.vpn.CoreApp
import com.alrefen.vpn.R
import com.alrefen.vpn.admobs.AdCountDownTimer
import com.alrefen.vpn.admobs.AdMobUtils
import com.alrefen.vpn.admobs.AdProvider
import com.alrefen.vpn.aresmodule.model.LanguageKeys
import com.alrefen.vpn.aresmodule.model.Localization
import com.alrefen.vpn.base.BaseActivity
import com.alrefen.vpn.data.VpnProfile
import com.alrefen.vpn.data.VpnProfileDataSource
import com.alrefen.vpn.data.VpnType
import com.alrefen.vpn.databinding.ActivityHomeBinding
import com.alrefen.vpn.extensions.showSupportDesk360
import com.alrefen.vpn.logic.CharonVpnService
import com.alrefen.vpn.logic.TrustedCertificateManager
import com.alrefen.vpn.logic.VpnStateService
import com.alrefen.vpn.ui.main.home.HomeFragment
import com.alrefen.vpn.ui.main.home.HomeFragmentDirections
import com.alrefen.vpn.ui.main.navdrawer.NavDrawer
import com.alrefen.vpn.ui.main.navdrawer.NavDrawerAdapter
import com.alrefen.vpn.ui.pdf.PdfViewActivity
import com.alrefen.vpn.ui.splash.SplashActivity
import com.alrefen.vpn.ui.splash.VPNStateEvent
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.inject
import timber.log.Timber
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.security.KeyStore
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

/**
 * Implements VpnStateListener so the bound service can call stateChanged; the listener is added in
 * onServiceConnected and removed in onDestroy.
 */
class HomeActivity : BaseActivity<ActivityHomeBinding, HomeViewModel>(), VpnStateService.VpnStateListener {
    override val vm: HomeViewModel by inject()
    override var hasNeedLightStatusBarWithColor: Boolean = true
    private var localization: Localization? = null
    private var adapter = NavDrawerAdapter()
    /**
     * Alias the key store assigned to the last stored CA certificate, also copied onto
     * mProfile.certificateAlias.
     */
    var caAlias: String? = null
    /**
     * Last parsed CA certificate, or null when parsing failed; reassigned on every saveTempFile
     * call.
     */
    var clientCA: X509Certificate? = null
    /**
     * Created and opened in initVpn, which initUI runs; prepareToVpn, storeCertificate and
     * onDestroy all need it.
     */
    private lateinit var mDataSource: VpnProfileDataSource

    /**
     * The single profile this screen edits. It is loaded from the first stored profile in initVpn,
     * or created on the first prepareToVpn, then reused and updated for every later server.
     */
    private var mProfile: VpnProfile? = null

    /**
     * Every profile written here gets this type; onActivityResult checks it for the USER_PASS
     * feature to tell the service whether a password is required.
     */
    private val mVpnType = VpnType.IKEV2_EAP

    private val mServiceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            clearBadge()
            // The cast relies on the binder coming from VpnStateService, the only service bound
            // with this connection in initVpn.
            CoreApp.mService = (service as VpnStateService.LocalBinder).service
            CoreApp.mService?.registerListener(this@HomeActivity)
            // Called at once so the view model reflects the service state as soon as binding
            // completes, without waiting for the next change.
            stateChanged()
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            // With the shared reference cleared, every CoreApp.mService?. call in this class does
            // nothing until the service binds again.
            CoreApp.mService = null
            clearBadge()
        }
    }

    override fun initUI() {
        isNavigateClicked = false
        // Resets the "intro_state" cache flag on each entry to this screen.
        cacheManager.write("intro_state", false)
        initLocalization()
        intent?.let {
            privacyUrl = it.getStringExtra(PRIVACY_URL)
            privacyTitle = it.getStringExtra(PRIVACY_TITLE)
            // When the launch intent carries "state_changed" true, every onResume also resyncs the
            // view model from the service.
            isServerStatusChanged = it.getBooleanExtra("state_changed", false)
        }
        observeViewModel()
        binding.leftMenu.rvNavDrawer.adapter = adapter
        refreshVersionAndLanguage()
        setDrawerAdapter()
        // Runs last; mDataSource does not exist until this returns, so prepareToVpn depends on
        // initUI having finished.
        initVpn()
    }

    /**
     * Binds the cached localization, language code and cached "expire_time" (with a fixed default
     * when nothing is cached) to the layout.
     */
    private fun initLocalization() {
        localization = cacheManager.readObject(clazz = Localization::class.java)
        binding.localization = localization
        binding.lang = LanguageKeys()
        binding.staticKeys = cacheManager.staticKeys
        binding.language = PrefUtils.getLastLanguageCode()
        binding.expireTime = cacheManager.read("expire_time", 1631787102L)
    }

    /**
     * Repeats the initLocalization bindings and also sets the drawer's version label to a fixed
     * version followed by the last chosen language name. The cache is reread on each call, so
     * running it after a language change updates every bound text.
     */
    fun refreshVersionAndLanguage() {
        localization = cacheManager.readObject(clazz = Localization::class.java)
        binding.lang = LanguageKeys()
        binding.staticKeys = cacheManager.staticKeys
        binding.localization = localization
        binding.language = PrefUtils.getLastLanguageCode()
        binding.expireTime = cacheManager.read("expire_time", 1631787102L)
        binding.leftMenu.tvVersion.text = "2.0.0 - ${PrefUtils.getLastLanguageName()}"
    }

    /**
     * Only OnErrorShowed leads to UI; every other ErrorState is ignored.
     */
    private fun onStateChanged(state: HomeViewModel.ErrorState) {
        when (state) {

            is HomeViewModel.ErrorState.OnErrorShowed -> showError(state.error, state.message)

            else -> { // Nothing
            }
        }
    }

    /**
     * Rebuilds the drawer items from whatever localization is cached now, so a later call picks up
     * a language change.
     */
    fun setDrawerAdapter() {
        adapter.items = (vm.drawerMenuList(cacheManager.readObject(clazz = Localization::class.java)))
    }

    /**
     * Shows an interstitial only when the init response has both show_ads and
     * close_interstitial_ads true and either AdCountDownTimer.showAd is true or waitTimer is
     * false. For example showAd(false) skips the countdown check but still needs both flags.
     */
    fun showAd(waitTimer: Boolean = true) {
        if (AdMobUtils.getInitResponse()?.meta?.show_ads == true && AdMobUtils.getInitResponse()?.meta?.close_interstitial_ads == true && (AdCountDownTimer.showAd || !waitTimer)) {
            // The configured interstitial type picks the first provider; each loader tries the
            // other one on a load error.
            if (AdMobUtils.getInterstitialType() == AdProvider.FACEBOOK.type) {
                loadFacebookInterstitialAd()
            } else {
                loadGoogleInterstitialAd()
            }
        }
    }

    private fun loadFacebookInterstitialAd() {
        // A load error falls back to the Google interstitial, unless Facebook was the fallback.
        // Closing the ad starts the countdown that gates the next showAd call.
        fbInterstitialAd = AdMobUtils.getFacebookInterstitialAd { isLoaded, error, hide ->
            isLoaded?.let {
                // Shown as soon as the load callback reports success.
                fbInterstitialAd?.show()
            }
            hide?.let {
                AdCountDownTimer.startCountDown()
            }
            error?.let { adError ->
                Timber.d("error code: " + adError.errorCode + " - " + adError.errorMessage)
                if (AdMobUtils.getInterstitialType() == AdProvider.FACEBOOK.type) loadGoogleInterstitialAd()
            }
        }
    }

    private fun loadGoogleInterstitialAd() {
        // A load error falls back to the Facebook interstitial, unless Google was the fallback. On
        // close, the next Google ad is preloaded and the countdown restarts.
        AdMobUtils.showGoogleInterstitialAd { isLoaded, error, _, _, leftApplication, isClosed ->
            error?.let {
                Timber.d("error code: $it")
                if (AdMobUtils.getInterstitialType() != AdProvider.FACEBOOK.type) loadFacebookInterstitialAd()
            }
            isClosed?.let {
                AdMobUtils.loadGoogleInterstitialAd()
                AdCountDownTimer.startCountDown()
            }
        }
    }

    /**
     * Kept so onDestroy can destroy the Facebook ad.
     */
    private var fbInterstitialAd: InterstitialAd? = null

    /**
     * Errors go to onStateChanged, each non-null VPN state is reposted on the EventBus as a
     * VPNStateEvent for any subscriber, and each non-null server config starts the connect chain
     * in prepareToVpn.
     */
    private fun observeViewModel() {
        vm.errorStateLiveData.observe(this) { state ->
            onStateChanged(state)
        }
        vm.newCurrentState.observe(this) { state: VpnStateService.State? ->
            state?.let { EventBus.getDefault().post(VPNStateEvent(it)) }
        }
        vm.beforeConnect.observe(this) {
            it?.let { prepareToVpn(it) }
        }
    }


    /**
     * onPause and onStop both set the "destroy" flag, so any return to the foreground makes
     * onResume resync from the service.
     */
    override fun onStop() {
        super.onStop()
        isNavigateClicked = false
        cacheManager.write("destroy", true)
    }

    override fun onPause() {
        super.onPause()
        isNavigateClicked = false
        cacheManager.write("destroy", true)
    }

    override fun onResume() {
        super.onResume()
        isNavigateClicked = false
        // When the flag is set, the view model is resynced from the bound service and
        // HomeFragment.isHomeScreen is cleared; resetting the flag makes this run once per pause.
        if (cacheManager.read("destroy", false)) {
            CoreApp.mService?.state?.let { state ->
                vm.switchState(state)
            }
            HomeFragment.isHomeScreen = false
            cacheManager.write("destroy", false)
        }
        // With the launch intent's "state_changed" extra, this resync runs on every resume, flag
        // or not.
        if (isServerStatusChanged) {
            CoreApp.mService?.state?.let { state ->
                vm.switchState(state)
            }
        }
    }

    /**
     * Copies the server's hostname and credentials into the single profile, inserting it the first
     * time and updating it afterwards. The config is then cached as "active_server" and passed to
     * saveTempFile, which goes on to store the CA and connect.
     */
    fun prepareToVpn(server: ServerConfig) {
        if (mProfile == null) {

            mProfile = VpnProfile()

            mProfile?.gateway = server.hostname

            mProfile?.name = "JetVpn"

            mProfile?.vpnType = mVpnType

            mProfile?.username = server.username

            mProfile?.password = server.password

            mDataSource.insertProfile(mProfile)

        } else {
            mProfile?.gateway = server.hostname

            mProfile?.name = "JetVpn"

            mProfile?.vpnType = mVpnType

            mProfile?.username = server.username

            mProfile?.password = server.password

            mDataSource.updateVpnProfile(mProfile)
        }

        cacheManager.writeObject("active_server", server)
        saveTempFile(server)
    }


    /**
     * The data source stays open until onDestroy closes it. BIND_AUTO_CREATE creates
     * VpnStateService if it is not running, and mServiceConnection fills CoreApp.mService once
     * bound.
     */
    private fun initVpn() {
        mDataSource = VpnProfileDataSource(this)
        mDataSource.open()

        // bind VpnStateService
        val intent = Intent(this, VpnStateService::class.java)
        bindService(intent, mServiceConnection, BIND_AUTO_CREATE)


        // Only the first stored profile is reused; with none stored, mProfile stays null and
        // prepareToVpn inserts one.
        if (!mDataSource.allVpnProfiles.isNullOrEmpty()) {
            mProfile = mDataSource.allVpnProfiles.first()
        }
    }

    fun setOpenStatusBar() {
        initLightStatusBar(R.color.colorPrimaryDark, false)
    }

    fun setCloseStatusBar() {
        initLightStatusBar(R.color.charcoal_grey, false)
    }

    override fun initListener() {
        // The status bar color follows the drawer: colorPrimaryDark while open or when an item was
        // just picked, charcoal_grey otherwise.
        binding.drawerMenu.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                // The color is chosen from whether the drawer still counts as open, so it switches
                // to the target color as soon as a slide begins.
                if (isDrawerOpen())
                    setCloseStatusBar()
                else
                    setOpenStatusBar()
            }

            override fun onDrawerOpened(drawerView: View) {
                setOpenStatusBar()
            }

            override fun onDrawerClosed(drawerView: View) {
                // isNavigateClicked, set by an item click, keeps the open-drawer color after
                // closing; it is cleared here so the next plain close uses the closed color.
                if (isNavigateClicked)
                    setOpenStatusBar()
                else
                    setCloseStatusBar()
                isNavigateClicked = false
            }

            override fun onDrawerStateChanged(newState: Int) {
            }
        })

        // Marks the click before closing so onDrawerClosed keeps the open color, then routes by
        // drawer id.
        adapter.onItemClick = { drawerMenu ->
            isNavigateClicked = true
            closeDrawer()
            navigateDrawer(drawerMenu)
        }
    }

    private fun navigateDrawer(drawerMenu: NavDrawer) {
        // Dispatches on drawerId using the menu_* constants; an unknown id falls back to the home
        // fragment.
        when (drawerMenu.drawerId) {

            menu_home -> {
                isNavigateClicked = false
                // Pushes the service's current state into the view model before navigating, so the
                // home screen starts from it.
                CoreApp.mService?.let { service ->
                    vm._newCurrentState.value = service.state
                }
                HomeFragment.isHomeScreen = false
                findNavController(R.id.nav_host_home).navigate(R.id.homeFragment)
            }

            menu_language -> {
                setOpenStatusBar()
                findNavController(R.id.nav_host_home).navigate(R.id.languageFragment)
            }

            menu_share -> CommonUtils.shareApp(this)

            menu_contact_us -> showSupportDesk360(cacheManager)

            // With no cached localization, the PDF url and title are empty strings.
            menu_term_of_use -> {
                PdfViewActivity.startPdfViewActivity(
                    this, cacheManager.readObject(clazz = Localization::class.java)?.termsUrl ?: "", cacheManager.readObject(clazz = Localization::class.java)?.termsTitle ?: ""
                )
            }

            menu_privacy -> {
                PdfViewActivity.startPdfViewActivity(
                    this, cacheManager.readObject(clazz = Localization::class.java)?.privacyUrl ?: "", cacheManager.readObject(clazz = Localization::class.java)?.privacyTitle ?: ""
                )
            }

            menu_logout -> {
                logout()
                val intent = Intent(this, SplashActivity::class.java)
                // Together these flags put the splash screen on top with the activities above it
                // cleared; finish then removes this screen too.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                finish()
            }

            else -> {
                HomeFragment.isHomeScreen = false
                findNavController(R.id.nav_host_home).navigate(R.id.homeFragment)
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        return findNavController(R.id.nav_host_home).navigateUp()
    }

    override fun getLayoutResId(): Int = R.layout.activity_home


    /**
     * An intent with action DISCONNECT, delivered to this running activity, disconnects the bound
     * service; with no bound service nothing happens.
     */
    override fun onNewIntent(intent: Intent?) {
        if (intent != null) {
            val action = intent.action
            if (action != null) {
                if (action == DISCONNECT) {
                    CoreApp.mService?.let { service ->
                        clearBadge()
                        service.disconnect()
                    }
                }
            }
        }
        super.onNewIntent(intent)
    }

    override fun stateChanged() {
        switchState()
    }

    /**
     * Forwards the service state to the view model. On DISCONNECTING it also tells the service to
     * disconnect and reports DISABLED right away. If a location change set isServerChanged, the
     * flag is cleared and a certificate is requested for the cached active server's clientId, or a
     * fixed id when none is cached.
     */
    fun switchState() {
        CoreApp.mService?.state?.let { state ->
            vm.switchState(state)
            if (state == VpnStateService.State.DISCONNECTING) {
                CoreApp.mService?.disconnect()
                vm.switchState(VpnStateService.State.DISABLED)

                if (isServerChanged) {
                    isServerChanged = false
                    vm.getCertificate(cacheManager.readObject("active_server", Server::class.java)?.clientId ?: "SERVER33")
                }
            }
        }
    }

    /*******************************************************************************************************************************************
     *******************************************************************************************************************************************
     ********************************************* GET CERTIFICATE METHODS *********************************************************************
     *******************************************************************************************************************************************
     *******************************************************************************************************************************************/

    private fun connectToVpn() {
        Log.e("XXXXXX", "connectToVpn")
        var intent: Intent? = null
        try {
            // prepare returns an intent only while the user still has to grant VPN consent; an
            // IllegalStateException ends the attempt with just a log entry.
            intent = VpnService.prepare(this)
        } catch (ex: IllegalStateException) {
            Log.e("XXXXXX", "connectToVpn error :" + ex.localizedMessage)
            return
        }
        if (intent != null) {
            try {
                startActivityForResult(intent, PREPARE_VPN_SERVICE)
            } catch (ex: ActivityNotFoundException) {
                Log.e("XXXXXX", "connectToVpn error 2 :" + ex.localizedMessage)
            }
        } else {
            // A null intent means consent is already in place, so the same start path as an
            // approved consent screen runs at once.
            onActivityResult(PREPARE_VPN_SERVICE, Activity.RESULT_OK, null)
        }
    }

    /**
     * Writes the base64-decoded clientCa bytes to a temp file in the cache dir, parses it and
     * deletes the file. A parsed certificate goes on to storeCertificate, which also starts the
     * connection; if parsing yields null, clientCA becomes null and no connection is attempted.
     */
    private fun saveTempFile(server: ServerConfig) {
        //get the cert
        Log.e("xxxxxxx", "saveTempFile")
        try {
            val certFile = File.createTempFile("cafileca", "pem", cacheDir)

            FileOutputStream(certFile).use { stream ->
                stream.write(Base64.decode(server.clientCa, Base64.DEFAULT))
            }

            val certificate = parseCertificate(certFile)
            certFile.delete()
            clientCA = certificate
            if (certificate != null) {
                storeCertificate(certificate)
            }

        } catch (e: IOException) {
            Log.e("xxxxxxx", "saveTempFile error :" + e.localizedMessage)
            e.printStackTrace()
        }
    }


    /**
     * Returns null and logs when the bytes are not an X.509 certificate or the file cannot be
     * opened; use closes the stream in both cases.
     */
    private fun parseCertificate(certFile: File): X509Certificate? {
        Log.e("xxxxxxx", "parseCertificate")
        var certificate: X509Certificate? = null
        try {
            val cf = CertificateFactory.getInstance("X.509")
            certificate = FileInputStream(certFile.absolutePath).use { cf.generateCertificate(it) } as X509Certificate
        } catch (e: CertificateException) {
            Log.e("xxxxxxx", "parseCertificate error: " + e.localizedMessage)
            e.printStackTrace()
        } catch (e: FileNotFoundException) {
            Log.e("xxxxxxx", "parseCertificate error FileNotFoundException : " + e.localizedMessage)
            e.printStackTrace()
        }

        return certificate
    }

    /**
     * Adds the certificate to the "LocalCertificateStore" key store, reads back its alias, resets
     * TrustedCertificateManager, saves the alias on mProfile and then connects. Any exception
     * along the way is logged and returns false, so connectToVpn is skipped.
     */
    private fun storeCertificate(cert: X509Certificate): Boolean {
        try {
            Log.e("XXXXXX", "storeCertificate")
            val keystore = KeyStore.getInstance("LocalCertificateStore")
            // A KeyStore must be loaded before entries can be set; null arguments load it with no
            // stream or password.
            keystore.load(null, null)
            keystore.setCertificateEntry(null, cert)

            // setCertificateEntry got no alias, so the alias is read back from the store by the
            // certificate itself.
            caAlias = keystore.getCertificateAlias(cert)

            TrustedCertificateManager.getInstance().reset()

            mProfile?.certificateAlias = caAlias
            mDataSource.updateVpnProfile(mProfile)

            // Connecting starts here, so it only happens once the CA is stored and its alias is on
            // the profile.
            connectToVpn()

            return true
        } catch (ex: Exception) {
            Log.e("XXXXXX", "storeCertificate error : " + ex.localizedMessage)
            ex.printStackTrace()
        }
        return false
    }

    override fun onDestroy() {
        cacheManager.write("destroy", true)
        mDataSource.close()
        CoreApp.mService?.let {
            // Unless the VPN is CONNECTED or CONNECTING, the service is marked DISABLED and
            // disconnected; an active or pending connection keeps running after unbinding.
            if (it.state != VpnStateService.State.CONNECTED && it.state != VpnStateService.State.CONNECTING) {
                it.state = VpnStateService.State.DISABLED
                it.disconnect()
            }
        }
        // The listener is removed before unbinding, so the service no longer calls stateChanged on
        // this destroyed activity.
        CoreApp.mService?.unregisterListener(this)
        unbindService(mServiceConnection)
        fbInterstitialAd?.destroy()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // On RESULT_OK with a profile present, starts CharonVpnService with the profile's id,
        // username, password, password requirement and name, then returns to the home fragment. A
        // declined consent or null profile does nothing.
        if (requestCode == PREPARE_VPN_SERVICE) {
            val bundle = Bundle()
            if (resultCode == RESULT_OK) {
                mProfile?.let { profile ->
                    bundle.putLong(VpnProfileDataSource.KEY_ID, profile.id)
                    bundle.putString(VpnProfileDataSource.KEY_USERNAME, profile.username)
                    bundle.putString(VpnProfileDataSource.KEY_PASSWORD, profile.password)
                    bundle.putBoolean(PROFILE_REQUIRES_PASSWORD, profile.vpnType.has(VpnType.VpnTypeFeature.USER_PASS))
                    bundle.putString(PROFILE_NAME, profile.name)

                    val intent = Intent(this, CharonVpnService::class.java)
                    intent.putExtras(bundle)
                    startService(intent)

                    val action = HomeFragmentDirections.actionGlobalHomeFragment()
                    HomeFragment.isHomeScreen = false
                    findNavController(R.id.nav_host_home).navigate(action)
                }

            }
        } else {
            // Any other request code goes to super and also navigates to the home fragment.
            super.onActivityResult(requestCode, resultCode, data)
            val action = HomeFragmentDirections.actionGlobalHomeFragment()
            HomeFragment.isHomeScreen = false
            findNavController(R.id.nav_host_home).navigate(action)
        }
    }


    /**
     * Request code for the VPN consent screen, also passed when connectToVpn calls
     * onActivityResult directly.
     */
    private val PREPARE_VPN_SERVICE = 0
    /**
     * Set by locationChanged and read by switchState on DISCONNECTING to request the new server's
     * certificate.
     */
    private var isServerChanged: Boolean = false
    private var isServerStatusChanged: Boolean = false
    private var privacyUrl: String? = null
    private var privacyTitle: String? = null
    /**
     * True between a drawer item click and the drawer closing; also reset on every pause, stop and
     * resume.
     */
    private var isNavigateClicked = false

    companion object {
        /**
         * Keys for the extras bundle handed to CharonVpnService.
         */
        const val PROFILE_NAME = "org.strongswan.android.MainActivity.PROFILE_NAME"
        const val PROFILE_REQUIRES_PASSWORD = "org.strongswan.android.MainActivity.REQUIRES_PASSWORD"
        const val PROFILE_RECONNECT = "org.strongswan.android.MainActivity.RECONNECT"
        /**
         * Intent action that onNewIntent handles by disconnecting.
         */
        const val DISCONNECT = "action.DISCONNECT"
        const val PRIVACY_URL = "privacy_url"
        const val PRIVACY_TITLE = "privacy_title"
        /**
         * Drawer ids matched in navigateDrawer.
         */
        const val menu_home = 0
        const val menu_language = 1
        const val menu_share = 2
        const val menu_contact_us = 3
        const val menu_term_of_use = 4
        const val menu_privacy = 5
        const val menu_logout = 6
        /**
         * A null context makes this a no-op; initUI reads both extras back.
         */
        fun startHomeActivityWithPrivacyWebView(context: Context?, privacyUrl: String?, privacyText: String?) {
            context?.let {
                val intent = Intent(context, HomeActivity::class.java)
                intent.putExtra(PRIVACY_URL, privacyUrl)
                intent.putExtra(PRIVACY_TITLE, privacyText)
                it.startActivity(intent)
            }
        }

        var isPrivacyFetched = false
        @JvmField
        var USE_BYOD = true
    }

    fun openDrawer() {
        binding.drawerMenu.openDrawer(GravityCompat.START)
    }

    private fun closeDrawer() {
        binding.drawerMenu.closeDrawer(GravityCompat.START)
    }

    private fun isDrawerOpen() = binding.drawerMenu.isDrawerOpen(GravityCompat.START)

    /**
     * Back only closes an open drawer; with the drawer closed, this override does nothing.
     */
    override fun onBackPressed() {
        if (isDrawerOpen()) {
            closeDrawer()
        }
    }

    /**
     * Caches the new server as "active_server" when one is given and leaves isServerChanged true
     * whatever isChanged was. It then sets the service state to DISCONNECTING and runs
     * stateChanged, whose DISCONNECTING branch disconnects and requests the certificate for that
     * server. With no bound service, only the cache write and the flag take effect.
     */
    fun locationChanged(server: Server? = null, isChanged: Boolean = false) {
        isServerChanged = isChanged
        server?.let {
            cacheManager.writeObject("active_server", server)
        }
        isServerChanged = true
        CoreApp.mService?.state = VpnStateService.State.DISCONNECTING
        if (CoreApp.mService?.state == VpnStateService.State.CONNECTED) {
            vm.disconnect()
        }
        stateChanged()
    }
}
