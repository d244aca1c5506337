package com.alrefen.vpn.host

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.alrefen.vpn.logic.CharonVpnService
import com.alrefen.vpn.logic.VpnStateService
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowVpnService

/**
 * Plays the parts of Android that Robolectric leaves to the test: it starts the activities and
 * services the app asks for, finishes what finished, binds VpnStateService, runs the main looper
 * with its clock, and plays the browser for the web sign-in.
 */
class AndroidHost {
    val app = RuntimeEnvironment.getApplication()
    val controllers = mutableListOf<ActivityController<out Activity>>()
    val started = mutableListOf<Activity>()
    /** Started intents no activity of the app takes, such as a chooser. */
    val otherIntents = mutableListOf<Intent>()
    val stateService: VpnStateService = Robolectric.buildService(VpnStateService::class.java).create().get()

    init {
        // VpnService.prepare asks for the system's consent dialog until the user has granted it
        ShadowVpnService.setPrepareResult(Intent().setComponent(VPN_CONSENT))
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, VpnStateService::class.java), stateService.onBind(null)
        )
    }

    companion object {
        val VPN_CONSENT = ComponentName("com.android.vpndialogs", "com.android.vpndialogs.ConfirmDialog")
    }

    /** The topmost activity still running. */
    val current: Activity? get() = controllers.map { it.get() }.lastOrNull { !it.isFinishing && !it.isDestroyed }

    fun launch(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val controller = Robolectric.buildActivity(cls, intent).setup()
        controllers.add(controller)
        started.add(controller.get())
        return controller.get()
    }

    /** Runs the looper and the host's work until done() holds; fails after timeoutMs. */
    fun runUntil(timeoutMs: Long = 15_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out; current screen: ${current?.javaClass?.simpleName}, VPN state ${stateService.state}" }
            step()
        }
    }

    /** One round: 100 ms of the main looper's clock, then the started services and activities. */
    fun step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: break
            if (intent.component?.className == CharonVpnService::class.java.name) {
                Robolectric.buildService(CharonVpnService::class.java, intent).create().startCommand(0, 1)
            }
        }
        controllers.map { it.get() }.filter { !it.isDestroyed }.forEach { activity ->
            val request = shadowOf(activity).peekNextStartedActivityForResult() ?: return@forEach
            if (request.intent.component == VPN_CONSENT) {
                // the user grants the consent, which the system then remembers
                shadowOf(activity).nextStartedActivityForResult
                ShadowVpnService.setPrepareResult(null)
                shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
            }
        }
        while (true) {
            val intent = shadowOf(app).nextStartedActivity ?: break
            if (intent.component?.packageName == app.packageName) launch(intent) else otherIntents.add(intent)
        }
        controllers.filter { it.get().isFinishing && !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        Thread.sleep(10)
    }

    /** The browser's part of the web sign-in: opens the page the WebView loads and returns where it redirects. */
    fun openWebPage(webView: WebView): Uri {
        val page = URL(shadowOf(webView).lastLoadedUrl).openConnection() as HttpURLConnection
        page.instanceFollowRedirects = false
        return Uri.parse(page.getHeaderField("Location"))
    }

    /** The browser follows the redirect: the WebView's client sees it. */
    fun followRedirect(webView: WebView, redirect: Uri) {
        val request = object : WebResourceRequest {
            override fun getUrl() = redirect
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request)
    }

    /** Draws the activity's window with Robolectric's native graphics and saves it as a PNG. */
    fun savePng(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
