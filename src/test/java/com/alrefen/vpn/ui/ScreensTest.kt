/*
 * Robolectric tests that open Home with openHome and drive destinations of its navigation host:
 * the server list, the usage detail, the language list, the web view and the widget intro. Each
 * step clicks or navigates by id, then waits with host.runUntil for the awaited screen or row
 * count, so the asserts read a settled screen. Results are checked on screen and in the state
 * AppTest shares: the cache, the stored VPN profiles and the VPN state service.
 */
package com.alrefen.vpn.ui

import androidx.appcompat.app.AlertDialog
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.alrefen.remote.model.response.server.Server
import com.alrefen.stub.Servers
import com.alrefen.util.CacheUtils
import com.alrefen.vpn.NavGraphHomeDirections
import com.alrefen.vpn.R
import com.alrefen.vpn.aresmodule.model.InitResponse
import com.alrefen.vpn.aresmodule.model.Localization
import com.alrefen.vpn.host.AppTest
import com.alrefen.vpn.logic.VpnStateService.State
import com.alrefen.vpn.ui.main.HomeActivity
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Home's other destinations, opened in HomeActivity's navigation host. */
class ScreensTest : AppTest() {

    /**
     * Looked up anew on each call; the tests compare its currentDestination with destination ids.
     */
    private fun HomeActivity.nav() = Navigation.findNavController(this, R.id.nav_host_home)

    /**
     * Attached child views in order, or an empty list while no list with that id is laid out, so
     * runUntil can poll a row count before the screen exists.
     */
    private fun HomeActivity.rows(list: Int): List<View> =
        findViewById<RecyclerView?>(list)?.let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }.orEmpty()

    @Test
    fun pickedServerIsCachedReconnectedAndHomeShows() {
        val home = openHome()
        home.findViewById<View>(R.id.tvServer).click()
        // Waits for the destination and its three rows together; the refresh below must leave
        // three rows again.
        host.runUntil { home.nav().currentDestination!!.id == R.id.serverFragment && home.rows(R.id.rvServer).size == 3 }
        home.findViewById<View>(R.id.ivRefresh).click()
        host.runUntil { home.rows(R.id.rvServer).size == 3 }

        // The second row (index 1) is the server with client id SERVER12; picking it must cache
        // it, store one profile with its gateway, connect and return to Home.
        home.rows(R.id.rvServer)[1].click()
        host.runUntil { host.stateService.state == State.CONNECTED }
        assertEquals("SERVER12", cache.readObject<Server>("active_server")!!.clientId)
        assertEquals("nl1.vpn.example", storedProfiles().single().gateway)
        assertEquals(R.id.homeFragment, home.nav().currentDestination!!.id)
    }

    @Test
    fun usageDetailShowsGaugeTotalsAndMonthsAndANullUsageGoesBack() {
        // Usage is looked up for this device id; with it the screen shows two rows, 60 percent and
        // a total of 10240 * 1024 * 1024 = 10737418240.
        Settings.Secure.putString(host.app.contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
        val home = openHome()
        home.findViewById<View>(R.id.tvDetail).click()
        host.runUntil { home.findViewById<LinearLayout>(R.id.usageDataLL)?.childCount == 2 }
        assertEquals("%60.0", home.findViewById<TextView>(R.id.usagePercentageTV).text)
        assertEquals(30, home.findViewById<LinearLayout>(R.id.seekbarLL).childCount)
        assertEquals((10240L * 1024 * 1024).toString(), home.findViewById<TextView>(R.id.totalQuotaTV).text)
        home.findViewById<View>(R.id.ivRefresh).click()
        host.runUntil { home.findViewById<LinearLayout>(R.id.usageDataLL).childCount == 2 }

        home.nav().navigateUp()
        host.runUntil { home.findViewById<View?>(R.id.tvDetail) != null }
        // A device id without usage makes the detail show an alert, whose positive button must
        // lead back to Home.
        Settings.Secure.putString(host.app.contentResolver, Settings.Secure.ANDROID_ID, "device-without-usage")
        home.findViewById<View>(R.id.tvDetail).click()
        host.runUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).click()
        host.runUntil { home.nav().currentDestination!!.id == R.id.homeFragment }
    }

    @Test
    fun pickedLanguageIsCachedAppliedAndHomeShowsAndAnUnknownOneChangesNothing() {
        val home = openHome()
        home.nav().navigate(R.id.languageFragment)
        host.runUntil { home.rows(R.id.rvLanguage).size == 2 }
        home.rows(R.id.rvLanguage)[1].click()
        host.runUntil { home.nav().currentDestination!!.id == R.id.homeFragment && home.findViewById<Button>(R.id.btnConnect).text == "Verbinden" }
        assertEquals("Verbinden", cache.readObject<Localization>()!!.btnConnect)
        assertEquals("2.0.0 - Deutsch", home.binding.leftMenu.tvVersion.text)
        assertEquals("Startseite", home.adapter().items.first().title)

        // Appends Klingon (code tlh) to meta.languages of the cached init response through a Gson
        // JSON tree; the list then shows it as a third row, at index 2.
        val init = CacheUtils.get<InitResponse>("init_response")!!
        val withUnknown = Gson().toJsonTree(init).asJsonObject
        withUnknown.getAsJsonObject("meta").getAsJsonArray("languages").add(Gson().toJsonTree(mapOf("name" to "Klingon", "code" to "tlh")))
        CacheUtils.put("init_response", Gson().fromJson(withUnknown, InitResponse::class.java))
        home.nav().navigate(R.id.languageFragment)
        host.runUntil { home.rows(R.id.rvLanguage).size == 3 }
        home.rows(R.id.rvLanguage)[2].click()
        // runUntil cannot wait for nothing to happen, so 30 plain steps pass before checking that
        // the screen and the cached German texts stayed.
        repeat(30) { host.step() }
        assertEquals(R.id.languageFragment, home.nav().currentDestination!!.id)
        assertEquals("Verbinden", cache.readObject<Localization>()!!.btnConnect)
    }

    private fun HomeActivity.adapter() =
        binding.leftMenu.rvNavDrawer.adapter as com.alrefen.vpn.ui.main.navdrawer.NavDrawerAdapter

    @Test
    fun webViewLoadsItsUrlAndWidgetIntroOpensById() {
        val home = openHome()
        val url = Servers.backend.url + "files/terms.pdf"
        home.nav().navigate(NavGraphHomeDirections.actionGlobalWebViewFragment(url, "Terms"))
        host.runUntil { home.findViewById<WebView>(R.id.webView) != null }
        // Robolectric's WebView shadow records the URL given to loadUrl.
        assertEquals(url, shadowOf(home.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        assertEquals("Terms", home.findViewById<TextView>(R.id.tvWebViewTitle).text)
        home.onBackPressedDispatcher.onBackPressed()
        host.runUntil { home.nav().currentDestination!!.id == R.id.homeFragment }

        home.nav().navigate(R.id.widgetIntroFragment)
        host.runUntil { home.findViewById<TextView>(R.id.text0) != null }
        assertTrue(home.findViewById<TextView>(R.id.text0).text.startsWith("1. "))
        // Tapping play hides the play icon; the pause and resume below must show it again.
        home.findViewById<View>(R.id.playIV).click()
        assertEquals(View.GONE, home.findViewById<View>(R.id.playIV).visibility)
        // back from the background, the paused video can be played again
        host.controllers.last { it.get() === home }.pause().resume()
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.playIV).visibility)
    }
}
