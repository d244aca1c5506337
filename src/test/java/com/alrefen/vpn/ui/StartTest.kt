/*
 * Robolectric tests of the start path through AppTest's host: a launch from the launcher intent,
 * the splash, the intro pager, the web sign-in and the subscription dialog. Each test acts on the
 * current activity and waits with host.runUntil for the next one. It then checks what the steps
 * left in the cache, in PrefUtils and on the test servers.
 */
package com.alrefen.vpn.ui

import androidx.recyclerview.widget.RecyclerView
import com.alrefen.stub.Servers
import com.alrefen.util.CacheUtils
import com.alrefen.util.PrefUtils
import com.alrefen.vpn.CoreApp
import com.alrefen.vpn.R
import com.alrefen.vpn.aresmodule.model.InitResponse
import com.alrefen.vpn.aresmodule.model.LanguageKeys
import com.alrefen.vpn.aresmodule.model.Localization
import com.alrefen.vpn.host.AppTest
import com.alrefen.vpn.ui.main.intro.IntroActivity
import com.alrefen.vpn.ui.signin.SignInActivity
import com.alrefen.vpn.ui.splash.SplashActivity
import com.alrefen.vpn.ui.subscription.SubscriptionDialogActivity
import com.google.gson.Gson
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext

/** The first path a user walks: splash, intro, sign-in and the subscription check. */
class StartTest : AppTest() {

    @Test
    fun firstOpenShowsSplashThenIntroWhoseLastPageGoesToSignIn() {
        host.launch(launcherIntent())
        assertTrue(host.app is CoreApp)
        assertTrue(GlobalContext.getOrNull() != null)
        assertTrue(host.current is SplashActivity)

        // By the time the intro opens, the splash has cached the init response with English as the
        // user language, a token and the English texts.
        host.runUntil { host.current is IntroActivity }
        assertEquals("en", CacheUtils.get<InitResponse>("init_response")!!.meta!!.user_language!!.code)
        assertTrue(PrefUtils.hasToken())
        assertEquals("Connect", cache.readObject<Localization>()!!.btnConnect)
        // the push token went to the backend once, and the flag keeps it from going again
        assertTrue(PrefUtils.hasPushTokenSent())
        assertEquals(PrefUtils.getNotificationToken(), Servers.backend.pushTokens.values.single()["token"])

        // The pager's first child is the RecyclerView that holds its pages; each page's skip
        // button is found there.
        val pager = (host.current as IntroActivity).binding.introViewPager
        // On four pages, each skip click moves to the next page, which the next turn checks, and
        // the click on the fourth (index 3) leaves for sign-in; the step lets the page lay out so
        // its view holder exists.
        repeat(4) { page ->
            assertEquals(page, pager.currentItem)
            host.step()
            val holder = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(page)!!
            holder.itemView.findViewById<android.view.View>(R.id.skipButton).click()
        }
        host.runUntil { host.current is SignInActivity }
        assertEquals(false, cache.read("intro_state", true))
    }

    @Test
    fun unpaidSignInShowsSubscriptionDialogWhoseOkSignsOut() {
        // Set to false, so the launch skips the intro and reaches sign-in.
        cache.write("intro_state", false)
        host.launch(launcherIntent())
        signInOnTheWeb(paid = false)
        host.runUntil { host.current is SubscriptionDialogActivity }
        assertEquals(Servers.signIn.issuedTokens.last(), cache.read("web_token", ""))

        host.current!!.findViewById<android.view.View>(R.id.okeyButton).click()
        // Waits for two SignInActivity starts: the first one came before sign-in and the second
        // comes after the sign-out.
        host.runUntil { host.current is SignInActivity && host.started.count { it is SignInActivity } == 2 }
        // The defaults "x" and true show that the values were cleared, not just absent.
        assertEquals("", cache.read("web_token", "x"))
        assertEquals("", cache.read("subscriber_id", "x"))
        assertEquals(false, cache.read("user_premium_checked", true))

        // signing in again waits for a new token: the earlier one is not replayed
        host.current!!.findViewById<android.view.View>(R.id.btnSignIn).click()
        assertEquals("", cache.read("web_token", "x"))
    }

    @Test
    fun languageKeysReadTheLanguageJson() {
        // The path is relative to the working directory of the test run.
        val keys = Gson().fromJson(File("stubs/servers/data/statickeys_de.json").readText(), LanguageKeys::class.java)
        assertEquals("Verbinden", keys.btnConnect)
        assertEquals("Expires on {x}", keys.expirationDate)
    }
}
