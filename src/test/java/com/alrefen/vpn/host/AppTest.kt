package com.alrefen.vpn.host

import android.content.Intent
import android.view.View
import android.webkit.WebView
import com.alrefen.stub.BackendServer
import com.alrefen.stub.Servers
import com.alrefen.vpn.CoreApp
import com.alrefen.vpn.R
import com.alrefen.vpn.data.VpnProfile
import com.alrefen.vpn.data.VpnProfileDataSource
import com.alrefen.vpn.ui.main.HomeActivity
import com.alrefen.vpn.ui.signin.SignInActivity
import com.galdenor.weblogin_android_sdk.WebLoginActivity
import com.teldetro.ares.helper.CacheManager
import org.junit.After
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin

/** Base of the app's tests: CoreApp from the manifest, the stand-in servers, and a host per test. */
@RunWith(AppTestRunner::class)
abstract class AppTest {
    val host by lazy { AndroidHost() }
    val cache by lazy { CacheManager(host.app) }

    /** The manifest's launcher activity, as the launcher starts it. */
    fun launcherIntent(): Intent =
        host.app.packageManager.getLaunchIntentForPackage(host.app.packageName)!!

    fun View.click() = check(performClick()) { "no click listener on $this" }

    fun storedProfiles(): List<VpnProfile> = VpnProfileDataSource(host.app).run { open(); allVpnProfiles.also { close() } }

    /** Signs in on the web from the sign-in screen; a paid sign-in gets a subscription for its token first. */
    fun signInOnTheWeb(paid: Boolean) {
        host.runUntil { host.current is SignInActivity }
        host.current!!.findViewById<View>(R.id.btnSignIn).click()
        host.runUntil { host.current is WebLoginActivity }
        val webView = host.current!!.findViewById<WebView>(R.id.web_view)
        val redirect = host.openWebPage(webView)
        if (paid) {
            Servers.backend.subscriptions[redirect.getQueryParameter("token")!!] =
                BackendServer.Subscription("sub-paid", System.currentTimeMillis() / 1000 + 86400, "monthly")
        }
        host.followRedirect(webView, redirect)
    }

    /** Home, reached as a returning subscriber reaches it: the splash checks a paid subscription. */
    fun openHome(): HomeActivity {
        Servers.backend.subscriptions["web-token"] =
            BackendServer.Subscription("sub-home", System.currentTimeMillis() / 1000 + 86400, "monthly")
        cache.write("intro_state", false)
        cache.write("subscriber_id", "sub-home")
        host.launch(launcherIntent())
        host.runUntil { (host.current as? HomeActivity)?.findViewById<View>(R.id.btnConnect) != null && CoreApp.mService != null }
        return host.current as HomeActivity
    }

    /** Ends what the test started, as the process's end would: activities, then Koin. */
    @After
    fun stopApp() {
        host.controllers.reversed().filter { !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        stopKoin()
    }
}
