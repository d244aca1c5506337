package com.alrefen.vpn.host

import android.content.Intent
import android.view.View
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

    @After
    fun stopApp() {
        stopKoin()
    }
}
