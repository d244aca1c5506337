/*
 * Hosts a WebView that loads the login page and watches its navigations. When a navigation targets
 * the configured redirect URI and carries a token query parameter, the token is published to the
 * shared LiveData and the activity finishes. The redirect URI comes from the shared manager, so a
 * manager must be built before start.
 */
package com.galdenor.weblogin_android_sdk

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

class WebLoginActivity : AppCompatActivity() {

    /**
     * Resolved on first use, which must come after setContentView, as onCreate does.
     */
    private val webView: WebView by lazy {
        findViewById(R.id.web_view)
    }

    companion object {
        const val PARAMETER_TOKEN = "token"

        /**
         * NEW_TASK lets a non-activity context launch this; CLEAR_TOP with SINGLE_TOP reuses an
         * existing instance at the top.
         */
        fun start(context: Context) {
            val intent = Intent(context, WebLoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_login)
        initWebView()
    }

    private fun initWebView() {
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {

                // A redirect to the configured redirect URI carrying the token ends the login flow
                request?.url?.takeIf { isRedirectUri(it) }?.getQueryParameter(PARAMETER_TOKEN)?.let {
                    GaldenorWebLoginSDK.token.value = it
                    finish()
                }

                // Returning the default leaves the WebView to load the redirect itself, even after
                // finish was requested.
                return super.shouldOverrideUrlLoading(view, request)
            }
        }

        webView.loadUrl(GaldenorUtils.generateUrl())

    }

    private fun isRedirectUri(url: Uri): Boolean {
        // Without a manager nothing matches, so no token is ever captured.
        val redirect = GaldenorWebLoginSDK.manager?.redirectUrl?.let { Uri.parse(it) } ?: return false
        // Only scheme, host and port are compared; path and query are ignored, and a missing port
        // reads as -1, so an explicit default port does not match an omitted one.
        return url.scheme.equals(redirect.scheme, ignoreCase = true) &&
            url.host.equals(redirect.host, ignoreCase = true) &&
            url.port == redirect.port
    }

}
