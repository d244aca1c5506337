/*
 * Configures and starts the web login. A Builder collects the settings, and building a manager
 * copies them and registers that manager as the shared one that the URL builder and redirect check
 * read. start opens the login activity and forwards the next token published to the shared
 * LiveData to the caller's callback.
 */
package com.galdenor.weblogin_android_sdk

import android.content.Context

import androidx.lifecycle.LifecycleOwner

import com.galdenor.weblogin_android_sdk.GaldenorUtils.Environment

class GaldenorWebLoginManager(
    builder: Builder
) {

    var publicKey: String
    var redirectUrl: String
    var domainAddress: String
    var environment: Environment

    init {
        this.publicKey = builder.publicKey
        this.redirectUrl = builder.redirectUrl
        this.domainAddress = builder.domainAddress
        this.environment = builder.environment

        // Every construction replaces the shared manager, so the most recently built instance
        // supplies the URL parameters and redirect check.
        GaldenorWebLoginSDK.manager = this
    }

    /**
     * The activity is launched before the observer is attached; the callback runs only while owner
     * is at least started, per LiveData rules.
     */
    fun start(context: Context, owner: LifecycleOwner, setToken: (String) -> Unit) {
        WebLoginActivity.start(context = context)

        // LiveData replays its current value: a token from an earlier login is skipped, and an
        // earlier call's observer on this owner is replaced.
        val earlierToken = GaldenorWebLoginSDK.token.value
        GaldenorWebLoginSDK.token.removeObservers(owner)
        GaldenorWebLoginSDK.token.observe(owner) {
            // The check compares references, so only a token object other than the one held at
            // call time reaches the callback.
            if (it !== earlierToken) setToken(it)
        }
    }

    /**
     * Each setter rejects empty text, but build checks nothing, so a field whose setter was never
     * called keeps its empty default.
     */
    class Builder {
        internal var publicKey: String = ""
        internal var redirectUrl: String = ""
        internal var domainAddress: String = ""
        internal var environment: Environment = Environment.PRODUCTION

        fun setPublicKey(publicKey: String): Builder {
            this.publicKey = GaldenorUtils.checkNotEmpty(
                publicKey,
                "public key cannot be empty"
            )

            return this
        }

        fun setRedirectUrl(redirectUrl: String): Builder {
            this.redirectUrl = GaldenorUtils.checkNotEmpty(
                redirectUrl,
                "redirect url cannot be empty"
            )

            return this
        }

        fun setDomainAddress(domainAddress: String): Builder {
            this.domainAddress = GaldenorUtils.checkNotEmpty(
                domainAddress,
                "domain address cannot be empty"
            )

            return this
        }

        /**
         * Leaving the environment unset keeps PRODUCTION.
         */
        fun setEnvironment(environment: Environment): Builder {
            this.environment = environment

            return this
        }

        fun build(): GaldenorWebLoginManager {
            return GaldenorWebLoginManager(this)
        }
    }
}
