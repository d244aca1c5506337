package com.alrefen.vpn.ui

import com.alrefen.vpn.host.AppTest
import com.alrefen.vpn.ui.main.HomeActivity
import com.alrefen.vpn.ui.signin.SignInActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A subscriber whose subscription a test has paid reaches Home, from sign-in and from the splash. */
class SubscriberTest : AppTest() {

    @Test
    fun paidSignInAndPaidCachedSubscriberReachHome() {
        cache.write("intro_state", false)
        host.launch(launcherIntent())
        signInOnTheWeb(paid = true)
        host.runUntil { host.current is HomeActivity }
        assertEquals("sub-paid", cache.read("subscriber_id", ""))

        // the next start checks the cached subscriber from the splash
        host.current!!.finish()
        val before = host.started.size
        host.launch(launcherIntent())
        host.runUntil { host.current is HomeActivity && host.started.size > before + 1 }
        assertTrue(host.started.drop(before).none { it is SignInActivity })
    }
}
