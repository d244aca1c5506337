// Stand-in for the VPN engine's trusted certificate manager (the native IKEv2 engine is not
// rebuilt): the CA certificates of the "LocalCertificateStore" KeyStore, by alias.
package com.alrefen.vpn.logic

import java.security.KeyStore
import java.security.cert.X509Certificate

class TrustedCertificateManager private constructor() {
    private var certificates: Map<String, X509Certificate>? = null

    /** Reloads the certificates from the store. */
    @Synchronized
    fun reset() {
        val store = KeyStore.getInstance("LocalCertificateStore").apply { load(null, null) }
        certificates = store.aliases().toList().mapNotNull { alias ->
            (store.getCertificate(alias) as? X509Certificate)?.let { alias to it }
        }.toMap()
    }

    /** The CA certificate stored under the alias, or null; loads the store on first use. */
    @Synchronized
    fun getCACertificateFromAlias(alias: String): X509Certificate? {
        if (certificates == null) reset()
        return certificates?.get(alias)
    }

    companion object {
        private val default by lazy { TrustedCertificateManager() }

        @JvmStatic
        fun getInstance(): TrustedCertificateManager = default
    }
}
