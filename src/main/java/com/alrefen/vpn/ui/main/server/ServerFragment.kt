/*
 * Shows the server list screen and lets the user pick a server. initUI requests servers for the
 * cached active server's clientId and creates the adapter. It then observes the view model's
 * loading flag and server LiveData to refresh the list. initListener attaches the row click
 * through adapter?, so no click handler is set unless the adapter from initUI already exists. A
 * tap caches the server under "active_server", logs it, tells HomeActivity the location changed
 * and navigates back. Banner ads load only when the ad init response allows them.
 */
package com.alrefen.vpn.ui.main.server

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.facebook.ads.AdView
import com.alrefen.remote.model.response.server.Server
import com.alrefen.util.FirebaseUtils
import com.alrefen.util.extensions.loadImage
import com.alrefen.vpn.R
import com.alrefen.vpn.admobs.AdMobUtils
import com.alrefen.vpn.admobs.AdProvider
import com.alrefen.vpn.aresmodule.model.LanguageKeys
import com.alrefen.vpn.aresmodule.model.Localization
import com.alrefen.vpn.base.BaseFragment
import com.alrefen.vpn.databinding.FragmentServerBinding
import com.alrefen.vpn.databinding.ItemServerBinding
import com.alrefen.vpn.ui.main.HomeActivity
import com.alrefen.vpn.ui.main.home.HomeFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class ServerFragment : BaseFragment<FragmentServerBinding, ServerViewModel>() {

    /**
     * Kept so onDestroy can destroy the Facebook banner view.
     */
    private var fbAdViewServer: AdView? = null
    private var googleAdViewServer: com.google.android.gms.ads.AdView? = null
    /**
     * Koin resolves this view model lazily on first access.
     */
    override val vm: ServerViewModel by viewModel()
    private var adapter: ServerAdapter? = null
    private var activityInstance: HomeActivity? = null
    private val serverList: MutableList<Server> = mutableListOf()
    private var localization: Localization? = null


    override fun getLayoutId(): Int = R.layout.fragment_server

    override fun initPresenter() {
        vm.setPresenter(this)
    }

    override fun initUI(view: View, savedInstanceState: Bundle?) {
        activityInstance = requireActivity() as HomeActivity
        activityInstance?.hasNeedLightStatusBarWithColor = true
        activityInstance?.setOpenStatusBar()
        // Uses the cached active server's clientId, or "SERVER33" when nothing is cached; the
        // refresh button repeats this same lookup.
        vm.getServers(
            cacheManager.readObject(
                "active_server", Server::class.java
            )?.clientId ?: "SERVER33"
        )
        observerViewModel()

        // May be null when nothing is cached; the binding then gets null localization alongside
        // the default LanguageKeys.
        localization = cacheManager.readObject<Localization>()

        binding.apply {
            lang = LanguageKeys()
            localization = this@ServerFragment.localization
            vm = this@ServerFragment.vm
        }
        adapter = ServerAdapter(cacheManager)
        Log.d("ServerListMain", serverList.size.toString())
        adapter?.addAllServer(serverList)
        binding.rvServer.adapter = adapter
        initAds()
    }


    private fun initAds() {
        (activity as? HomeActivity)?.showAd()
        // Both flags must be exactly true; a null init response or null meta makes the comparison
        // false, so no banner loads.
        if (AdMobUtils.getInitResponse()?.meta?.show_ads == true && AdMobUtils.getInitResponse()?.meta?.close_native_ads == true) {
            // Only the FACEBOOK native type picks Facebook first; any other value, including null,
            // starts with Google.
            if (AdMobUtils.getNativeType() == AdProvider.FACEBOOK.type) loadFacebookBanner()
            else loadGoogleAdBanner()
        }
    }

    private fun loadFacebookBanner() {
        // If the Facebook banner fails, this falls back to the Google banner, and the Google
        // loader falls back here in turn; the fallback provider's failure ends it.
        fbAdViewServer = AdMobUtils.getFacebookBannerAd(requireContext()) { _, adError ->
            if (adError != null && AdMobUtils.getNativeType() == AdProvider.FACEBOOK.type) loadGoogleAdBanner()
        }
    }

    private fun loadGoogleAdBanner() {
        // Falls back to Facebook only when Google was the primary provider, so a Facebook-first
        // chain stops after one Google failure.
        googleAdViewServer = AdMobUtils.getGoogleBannerAd(requireContext()) { _, error ->
            if (error != null && AdMobUtils.getNativeType() != AdProvider.FACEBOOK.type) loadFacebookBanner()
        }
    }


    private fun observerViewModel() {
        // Observers are bound to viewLifecycleOwner and stop delivering once the view is
        // destroyed.
        vm.isLoading.observe(viewLifecycleOwner) { if (it) showLoading() else hideLoading() }
        vm.serverStateLiveData.observe(viewLifecycleOwner) {
            // Each emission hands the whole list to addAllServer.
            adapter?.addAllServer(it)
        }
    }

    override fun showError(code: Int, message: String) {
        val close = cacheManager.readObject<Localization>()?.btnClose ?: LanguageKeys().close
        // Prefers the status-code mapping; the raw server message is used only when the mapping
        // returns null.
        val localizedMessage = getMessageFromStatusCode(code).takeIf { it != null } ?: message
        val alertBuilder = AlertDialog.Builder(requireContext())
        alertBuilder.setMessage(localizedMessage)
        // With cancel disabled, only the Close button dismisses the dialog, and it also leaves the
        // screen.
        alertBuilder.setCancelable(false)
        alertBuilder.setPositiveButton(
            close
        ) { dialog, _ ->
            dialog.dismiss()
            findNavController().navigateUp()
        }
        alertBuilder.show()
    }

    override fun initListener() {
        // The tapped row is disabled first so the same server cannot be selected twice while
        // navigation is pending.
        adapter?.onItemClick = { server, itemBinding ->
            itemBinding.disableCurrentServerSwitch()
            cacheManager.writeObject("active_server", server)
            val activeServer = cacheManager.readObject<Server>("active_server")
            val activity = requireActivity() as? HomeActivity
            val bundle = bundleOf(
                "selected" to activeServer?.clientId
            )
            FirebaseUtils.firebaseLogEvent(requireContext(), "selected_server", bundle)
            HomeFragment.isHomeScreen = false
            activity?.locationChanged(server, isChanged = true)
            findNavController().navigateUp()
        }

        binding.toolbarServer.setNavigationOnClickListener {
            activityInstance?.setCloseStatusBar()
            HomeFragment.isHomeScreen = false
            findNavController().navigateUp()
        }

        binding.ivRefresh.setOnClickListener {
            vm.getServers(
                cacheManager.readObject(
                    "active_server", Server::class.java
                )?.clientId ?: "SERVER33"
            )
        }
    }

    /**
     * Disables every kind of click on the row image and shows the selected drawable, with the
     * progress animation as its placeholder.
     */
    private fun ItemServerBinding.disableCurrentServerSwitch() {
        ivServer.isEnabled = false
        ivServer.isClickable = false
        ivServer.isLongClickable = false
        ivServer.loadImage(R.drawable.loc_selected, R.drawable.progress_animation)
    }

    override fun onDestroy() {
        // The Facebook view is destroyed and dropped here; the status bar is switched back to its
        // closed style.
        fbAdViewServer?.destroy()
        fbAdViewServer = null
        activityInstance?.setCloseStatusBar()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the open status bar each time the screen returns to the foreground.
        activityInstance?.setOpenStatusBar()
    }

    override fun onStart() {
        super.onStart()
        // Reports this screen's class name to Firebase on every start.
        FirebaseUtils.setCurrentScreen(requireActivity(), requireContext(), ServerFragment::class.java.simpleName)
    }

}
