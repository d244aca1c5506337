/*
 * Drives the VPN home screen: it maps VPN state to the rocket animation and connect button, starts
 * connections and hosts a banner ad. State arrives by two routes, the view model's newCurrentState
 * LiveData and EventBus VPNStateEvent posts, and both end in setState, which takes button text
 * from the cached Localization. A connect tap asks the view model for a server config, which comes
 * back through beforeConnect and is handed to HomeActivity. While the static isHomeScreen flag is
 * false, initUI and onResume redraw from CoreApp.mService instead.
 */
package com.alrefen.vpn.ui.main.home

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.facebook.ads.AdView
import com.alrefen.remote.model.response.server.Server
import com.alrefen.util.FirebaseUtils
import com.alrefen.util.extensions.clickWithDebounce
import com.alrefen.vpn.CoreApp
import com.alrefen.vpn.R
import com.alrefen.vpn.admobs.AdMobUtils
import com.alrefen.vpn.admobs.AdProvider
import com.alrefen.vpn.aresmodule.model.LanguageKeys
import com.alrefen.vpn.aresmodule.model.Localization
import com.alrefen.vpn.base.BaseActivity
import com.alrefen.vpn.base.BaseFragment
import com.alrefen.vpn.databinding.FragmentHomeBinding
import com.alrefen.vpn.logic.VpnStateService
import com.alrefen.vpn.ui.main.HomeActivity
import com.alrefen.vpn.ui.main.HomeViewModel
import com.alrefen.vpn.ui.splash.LanguageChangeEvent
import com.alrefen.vpn.ui.splash.VPNStateEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class HomeFragment : BaseFragment<FragmentHomeBinding, HomeViewModel>() {

    companion object {
        /**
         * Shared by all instances in the process. When it is false, the next initUI or onResume
         * sets it back to true and redraws the service's current state as a fresh screen.
         */
        var isHomeScreen = true
    }

    override val vm: HomeViewModel by viewModel()
    override fun getLayoutId(): Int = R.layout.fragment_home
    /**
     * Hold the banner views made by the loaders below; onDestroy destroys and clears the Facebook
     * one.
     */
    private var fbAdViewHome: AdView? = null
    private var googleAdViewHome: com.google.android.gms.ads.AdView? = null

    override fun initPresenter() {
        vm.setPresenter(this)
    }

    override fun initStatusBar() {
        (requireActivity() as BaseActivity<*, *>).hasNeedLightStatusBarWithColor = true
        (requireActivity() as BaseActivity<*, *>).initLightStatusBar(R.color.charcoal_grey, isTransparent = false)
    }

    /** One instance, so a second observe with the same owner adds nothing. */
    private val stateObserver = Observer<VpnStateService.State?> { newState ->
        newState?.let { setState(it, isRecreate = true) }
    }

    private fun observeViewModel() {
        // Updates from this observer always pass isRecreate = true, so a DISABLED value shows the
        // static not-connected animation.
        vm.newCurrentState.observe(viewLifecycleOwner, stateObserver)

        // The view model posts a server config here after vm.beforeConnect. A null value is
        // ignored, and the cast throws if the host is any activity other than HomeActivity.
        vm.beforeConnect.observe(viewLifecycleOwner) { serverConfig ->
            val activity = requireActivity() as HomeActivity
            serverConfig?.let { activity.prepareToVpn(it) }
        }
    }

    private var localization: Localization? = null

    override fun initUI(view: View, savedInstanceState: Bundle?) {
        // Read before the state redraw below, because setState takes its button text from this
        // field.
        localization = cacheManager.readObject(
            clazz = Localization::class.java
        )
        observeViewModel()

        if (!isHomeScreen) {
            isHomeScreen = true
            CoreApp.mService?.state?.let {
                vm._newCurrentState.value = it
                setState(it, isRecreate = true)
            }
        }
        binding.vm = vm
        binding.lang = LanguageKeys()
        binding.localization = localization
        initAds()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept for the whole attach period so onLanguageChanged and onVpnStateChanged receive
        // posts; onDetach undoes it.
        EventBus.getDefault().register(this)
    }

    override fun onDetach() {
        super.onDetach()
        EventBus.getDefault().unregister(this)
    }

    private fun setAnimationAndPlay(lottieRawRes: Int) {
        // Any running animation is cancelled before the source is swapped, then the new one is
        // played.
        if(binding.rocketAnimationView.isAnimating){
            binding.rocketAnimationView.cancelAnimation()
        }
        binding.rocketAnimationView.setAnimation(lottieRawRes)
        binding.rocketAnimationView.playAnimation()
    }

    /** Whether setState has shown a state on this screen yet. */
    private var isStateShown = false

    /**
     * isRecreate only matters for DISABLED: true shows the static not-connected animation, false
     * plays the disconnecting one. By default it is true only for the first state the screen shows,
     * so opening it while disabled does not play a disconnect. DISCONNECTING changes only the
     * animation and leaves the button as it was. Other states are ignored.
     */
    private fun setState(state: VpnStateService.State, isRecreate : Boolean = !isStateShown) {
        // Set before the switch, so only the first call on this screen defaults isRecreate to
        // true. For example, a DISABLED event as the first state shows not_connected_lottie, while
        // a later DISABLED event plays disconnecting_lottie.
        isStateShown = true
        when (state) {
            VpnStateService.State.CONNECTED -> {
                setAnimationAndPlay(R.raw.connected_lottie)
                binding.btnConnect.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.btn_cancel_connect)
                binding.btnConnect.text = setLanguageText(
                    LanguageKeys().btnDisconnect,
                    localization?.btnDisconnect ?: "")
                binding.btnConnect.isEnabled = true
                binding.tvDetail.isEnabled = true
                binding.tvServer.isEnabled = true
            }

            VpnStateService.State.CONNECTING -> {
                setAnimationAndPlay(R.raw.connecting_lottie)
                binding.btnConnect.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.btn_connecting)
                binding.btnConnect.text = setLanguageText(
                    LanguageKeys().btnConnecting,
                    localization?.btnConnecting ?: "")
                // While connecting, the button and both navigation views are disabled and take no
                // taps; CONNECTED or DISABLED enables them again.
                binding.btnConnect.isEnabled = false
                binding.tvDetail.isEnabled = false
                binding.tvServer.isEnabled = false
            }

            VpnStateService.State.DISABLED -> {
                if(isRecreate) {
                    setAnimationAndPlay(R.raw.not_connected_lottie)
                } else {
                    setAnimationAndPlay(R.raw.disconnecting_lottie)
                }
                binding.btnConnect.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.btn_connect)
                binding.btnConnect.text = setLanguageText(
                    LanguageKeys().btnConnect,
                    localization?.btnConnect ?: "")
                binding.btnConnect.isEnabled = true
                binding.tvDetail.isEnabled = true
                binding.tvServer.isEnabled = true
            }

            VpnStateService.State.DISCONNECTING -> {
                setAnimationAndPlay(R.raw.disconnecting_lottie)
            }

            else -> {}
        }
    }

    /**
     * Picks the localized text unless it is null or empty. Callers pass localization?.x ?: "", so
     * with no cached Localization the btnConnect case, for example, returns the LanguageKeys
     * default.
     */
    private fun setLanguageText(defaultValue: String, originalValue: String?): String {
        return if (originalValue.isNullOrEmpty())
            defaultValue
        else
            originalValue
    }

    @Subscribe
    @Suppress("unused")
    fun onLanguageChanged(languageChangeEvent: LanguageChangeEvent) {
        // Persists the new language, rebinds both text sources, then re-applies the service's
        // current state so the button text is redrawn in the new language. With no service, null
        // is pushed to the view model, and stateObserver ignores it.
        cacheManager.setLanguage(languageChangeEvent.languageCode)
        binding.lang = LanguageKeys()
        localization = languageChangeEvent.localization
        binding.localization = localization
        vm._newCurrentState.value = CoreApp.mService?.state
        CoreApp.mService?.state?.let { setState(it) }
    }

    @Subscribe
    @Suppress("unused")
    fun onVpnStateChanged(vpnStateEvent: VPNStateEvent) {
        // Uses the default isRecreate, so a DISABLED event after another state was shown plays the
        // disconnecting animation.
        setState(vpnStateEvent.state)
    }

    private fun initAds() {
        // A banner appears only when show_ads and close_native_ads are both true. The native ad
        // type picks which network is tried first, and on error each loader can hand over to the
        // other.
        val isShow = AdMobUtils.getInitResponse()?.meta?.show_ads == true
        if (isShow && AdMobUtils.getInitResponse()?.meta?.close_native_ads == true ) {
            if(AdMobUtils.getNativeType() == AdProvider.FACEBOOK.type) {
                loadFacebookBanner()
            } else {
                loadGoogleAdBanner()
            }
        }
    }

    private fun loadFacebookBanner() {
        fbAdViewHome =
            AdMobUtils.getFacebookBannerAd(requireContext()) { loaded, error ->
                error?.let {
                    // If the Facebook banner fails, the container is cleared and a Google banner
                    // is tried instead, unless Facebook was itself the fallback.
                    Timber.d("Facebook Error: ${it.errorCode}, ${it.errorMessage}")
                    binding.lnBannerView.removeAllViews()
                    if (AdMobUtils.getNativeType() == AdProvider.FACEBOOK.type) loadGoogleAdBanner()
                }
            }
        binding.lnBannerView.let {
            // The view is added at once, before loading finishes; on error the callback empties
            // the container again.
            it.addView(fbAdViewHome)
        }
    }

    private fun loadGoogleAdBanner() {
        googleAdViewHome =
            AdMobUtils.getGoogleBannerAd(requireContext()) { loaded, error ->
                error?.let {
                    // If the Google banner fails, the container is cleared and a Facebook banner
                    // is tried instead, unless Google was itself the fallback.
                    binding.lnBannerView.removeAllViews()
                    if (AdMobUtils.getNativeType() != AdProvider.FACEBOOK.type) loadFacebookBanner()
                }
            }
        binding.lnBannerView.addView(googleAdViewHome)
    }

    override fun initListener() {
        binding.btnConnect.clickWithDebounce {
            showLoading()
            // Uses the cached active server's clientId, or the fixed fallback id when none is
            // cached.
            val serverId =
                cacheManager.readObject("active_server", Server::class.java)?.clientId ?: "SERVER33"

            // hideLoading runs as soon as this call returns; the config reaches prepareToVpn
            // through the beforeConnect observer.
            vm.beforeConnect(serverId)
            hideLoading()
        }
        binding.tvDetail.setOnClickListener {
            findNavController().navigate(R.id.action_homeFragment_to_usageDetailFragment)
        }
        binding.tvServer.setOnClickListener {
            findNavController().navigate(R.id.action_homeFragment_to_serverFragment)
        }
        binding.ivMenu.setOnClickListener {
            // as? leaves activity null under any other host, so the tap then does nothing.
            val activity = this@HomeFragment.activity as? HomeActivity
            activity?.openDrawer()
        }
    }

    override fun onResume() {
        super.onResume()
        // Same redraw as in initUI when the flag is false; otherwise the shared stateObserver is
        // registered again.
        if (!isHomeScreen) {
            isHomeScreen = true
            CoreApp.mService?.state?.let {
                vm._newCurrentState.value = it
                setState(it, isRecreate = true)
            }
        } else {
            vm.newCurrentState.observe(viewLifecycleOwner, stateObserver)
        }
    }

    override fun onDestroy() {
        // Records in the cache that this screen was destroyed, then releases the Facebook banner
        // and copies the service's state into the view model.
        cacheManager.write("destroy", true)
        fbAdViewHome?.destroy()
        fbAdViewHome = null
        CoreApp.mService?.let { service ->
            vm._newCurrentState.value = service.state
        }
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Reports this screen's name to Firebase on every start, including returns from other
        // screens.
        FirebaseUtils.setCurrentScreen(requireActivity(), requireContext(), HomeFragment::class.java.simpleName)
    }
}
