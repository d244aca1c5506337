package com.alrefen.vpn.host

import android.content.Intent
import android.view.View
import com.alrefen.stub.BackendServer
import com.alrefen.stub.Servers
import com.alrefen.vpn.CoreApp
import com.alrefen.vpn.R
import com.alrefen.vpn.ui.main.HomeActivity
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

    @After
    fun stopApp() {
        stopKoin()
    }
}
