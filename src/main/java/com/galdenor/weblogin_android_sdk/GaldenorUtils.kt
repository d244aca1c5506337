/*
 * Holds shared helpers for the web login: argument validation, building the login URL from the
 * registered manager, and the selectable server environments.
 */
package com.galdenor.weblogin_android_sdk

import android.net.Uri
import android.text.TextUtils

object GaldenorUtils {

    /**
     * TextUtils.isEmpty is true only for a zero-length value here, so an empty string throws
     * IllegalArgumentException carrying errorMessage.toString(), while a string of spaces passes.
     */
    fun checkNotEmpty(value: String, errorMessage: Any): String {
        if (TextUtils.isEmpty(value))
            throw IllegalArgumentException(errorMessage.toString())

        return value
    }

    fun generateUrl(): String {
        val config = GaldenorWebLoginSDK.manager

        // Values are URL encoded; with no manager, each one renders as the text null.
        return "${config?.environment?.url}?publicKey=${Uri.encode(config?.publicKey)}&redirectUri=${Uri.encode(config?.redirectUrl)}&domain=${Uri.encode(config?.domainAddress)}"
    }

    enum class Environment(val url: String) {
        /**
         * The system property galdenor.login.url overrides this default when it is set.
         */
        PRODUCTION(System.getProperty("galdenor.login.url", "https://login.galdenor.com/")),
        SANDBOX("https://test-login.galdenor.com/")
    }

}
