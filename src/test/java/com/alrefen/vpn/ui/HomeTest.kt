/*
 * Tests the home screen reached through openHome: connecting and disconnecting by button and by
 * intent, the state a destroyed home sees, the banner fallback, a failed server config, and each
 * drawer item. Progress comes only from host.step and host.runUntil, which move the looper clock
 * by 100 ms rounds and start whatever the app asks for. Assertions therefore follow a runUntil
 * condition or a counted number of steps.
 */
package com.alrefen.vpn.ui

import android.app.AlertDialog
import android.content.Intent
import android.view.ViewGroup
import android.widget.Button
import androidx.navigation.Navigation
import com.airbnb.lottie.LottieAnimationView
import com.alrefen.remote.model.response.server.Server
import com.alrefen.util.CacheUtils
import com.alrefen.vpn.R
import com.alrefen.vpn.aresmodule.model.InitResponse
import com.alrefen.vpn.host.AppTest
import com.alrefen.vpn.logic.VpnStateService.State
import com.alrefen.vpn.ui.main.HomeActivity
import com.alrefen.vpn.ui.main.home.HomeFragment
import com.alrefen.vpn.ui.pdf.PdfViewActivity
import com.alrefen.vpn.ui.splash.SplashActivity
import com.google.gson.Gson
import java.security.KeyStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Home: connect, disconnect and the drawer, against the backend stand-in and the VPN engine stand-in. */
class HomeTest : AppTest() {

    private val HomeActivity.button get() = findViewById<Button>(R.id.btnConnect)

    /**
     * Reads LottieAnimationView's private animationResId by reflection to tell which raw animation
     * is set.
     */
    private val HomeActivity.animation get() = LottieAnimationView::class.java.getDeclaredField("animationResId")
        .apply { isAccessible = true }.getInt(findViewById(R.id.rocketAnimationView))

    /**
     * The home fragment is the first child of the nav host's child fragment manager.
     */
    private fun HomeActivity.homeFragment() =
        supportFragmentManager.findFragmentById(R.id.nav_host_home)!!.childFragmentManager.fragments.first() as HomeFragment

    @Test
    fun connectReachesConnectedWithStoredProfileAndCaThenButtonAndIntentDisconnect() {
        val home = openHome()
        assertEquals(R.raw.not_connected_lottie, home.animation)
        home.button.click()
        // The loop ends only once the service state and the button text have both changed.
        host.runUntil { host.stateService.state == State.CONNECTED && home.button.text == "Disconnect" }
        // Connecting stored exactly one profile, whose gateway is the config's hostname and whose
        // CA sits in the local certificate store under certificateAlias.
        val profile = storedProfiles().single()
        assertEquals("de1.vpn.example", profile.gateway)
        val store = KeyStore.getInstance("LocalCertificateStore").apply { load(null, null) }
        assertNotNull(store.getCertificate(profile.certificateAlias))

        home.button.click()
        host.runUntil { host.stateService.state == State.DISABLED && home.button.text == "Connect" }
        assertEquals(R.raw.disconnecting_lottie, home.animation)

        // Ten steps move the clock by 1000 ms.
        repeat(10) { host.step() } // past the button's click debounce
        home.button.click()
        host.runUntil { host.stateService.state == State.CONNECTED }
        // Delivers a DISCONNECT intent to the running home through onNewIntent.
        host.controllers.last { it.get() === home }.newIntent(Intent(HomeActivity.DISCONNECT))
        host.runUntil { host.stateService.state == State.DISABLED }
    }

    @Test
    fun destroyedHomeIsToldOfNoMoreStateChanges() {
        val home = openHome()
        // Home is destroyed before the state changes, so its view model must stay at DISABLED
        // rather than take CONNECTING.
        host.controllers.last { it.get() === home }.pause().stop().destroy()
        host.stateService.state = State.CONNECTING
        assertEquals(State.DISABLED, home.vm.newCurrentState.value)
    }

    @Test
    fun bannerFallbackEndsWhenBothProvidersFail() {
        val home = openHome()
        // Rewrites the cached init answer through a JSON round trip, setting close_native_ads to
        // true and keeping the other meta fields.
        val init = Gson().toJsonTree(CacheUtils.get<InitResponse>("init_response")).asJsonObject
        init.getAsJsonObject("meta").addProperty("close_native_ads", true)
        CacheUtils.put("init_response", Gson().fromJson(init, InitResponse::class.java))
        val nav = Navigation.findNavController(home, R.id.nav_host_home)
        nav.navigate(R.id.languageFragment)
        host.step()
        nav.navigateUp()
        // each banner request is answered after 300 ms: Facebook's fails, then Google's
        repeat(30) { host.step() }
        // 30 steps are 3 s, well past both 300 ms answers, and no banner view is left in the
        // container.
        assertEquals(0, home.findViewById<ViewGroup>(R.id.lnBannerView).childCount)
    }

    @Test
    fun serverConfigErrorLeavesDisabledAndClearsLoading() {
        // SERVER99 is unknown to the backend, so the config request made on connect fails.
        cache.writeObject("active_server", Server(clientId = "SERVER99"))
        val home = openHome()
        val loading = mutableListOf<Boolean>()
        home.homeFragment().vm.isLoading.observeForever { loading += it }
        home.button.click()
        // Waits until loading has gone true and then back to false.
        host.runUntil { loading.contains(true) && !loading.last() }
        // 20 more steps, 2 s, give any late state change time to show before checking that nothing
        // connected and no profile was stored.
        repeat(20) { host.step() }
        assertEquals(State.DISABLED, host.stateService.state)
        assertTrue(storedProfiles().isEmpty())
    }

    /**
     * A step after each action lets the drawer open, the list scroll so the row is laid out, and
     * the click take effect; findViewHolderForAdapterPosition gives null for a row not laid out.
     */
    private fun HomeActivity.clickDrawerItem(position: Int) {
        openDrawer()
        host.step()
        binding.leftMenu.rvNavDrawer.scrollToPosition(position)
        host.step()
        binding.leftMenu.rvNavDrawer.findViewHolderForAdapterPosition(position)!!.itemView.click()
        host.step()
    }

    @Test
    fun drawerItemsReachTheirTargetsAndLogoutClearsTheSession() {
        val home = openHome()
        val nav = Navigation.findNavController(home, R.id.nav_host_home)

        // Share starts a chooser, which no activity of the app takes, so the host keeps it in
        // otherIntents.
        home.clickDrawerItem(HomeActivity.menu_share)
        assertEquals(Intent.ACTION_CHOOSER, host.otherIntents.last().action)

        home.clickDrawerItem(HomeActivity.menu_contact_us)
        assertEquals(true, (ShadowDialog.getLatestDialog() as AlertDialog).isShowing)
        ShadowDialog.getLatestDialog().dismiss()

        home.clickDrawerItem(HomeActivity.menu_term_of_use)
        // A page count of 1 shows that the document has loaded.
        host.runUntil { (host.current as? PdfViewActivity)?.binding?.pdfView?.pageCount == 1 }
        assertEquals("Terms of Conditions", (host.current as PdfViewActivity).binding.pdfViewTitle.text)
        // Back finishes the PDF screen, and the step destroys it so home is current again.
        host.current!!.onBackPressed()
        host.step()

        home.clickDrawerItem(HomeActivity.menu_privacy)
        host.runUntil { (host.current as? PdfViewActivity)?.binding?.pdfViewTitle?.text == "Privacy Agreement" }
        host.current!!.onBackPressed()
        host.step()

        home.clickDrawerItem(HomeActivity.menu_language)
        assertEquals(R.id.languageFragment, nav.currentDestination!!.id)

        home.clickDrawerItem(HomeActivity.menu_home)
        assertEquals(R.id.homeFragment, nav.currentDestination!!.id)

        // Values logout must clear: reading them back with different defaults shows they were
        // overwritten with empty and zero, not just removed.
        cache.write("web_token", "t")
        cache.write("subscriber_id", "s")
        home.clickDrawerItem(HomeActivity.menu_logout)
        host.runUntil { host.current is SplashActivity }
        assertEquals("", cache.read("web_token", "x"))
        assertEquals("", cache.read("subscriber_id", "x"))
        assertEquals(0L, cache.read("expire_time", -1L))
    }
}
