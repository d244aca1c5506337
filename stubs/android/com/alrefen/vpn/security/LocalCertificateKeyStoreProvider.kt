// Stand-in for the VPN engine's certificate store provider (the native IKEv2 engine is not
// rebuilt): KeyStore "LocalCertificateStore" keeps X.509 certificates as files of the app.
package com.alrefen.vpn.security

import android.content.Context
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreException
import java.security.KeyStoreSpi
import java.security.MessageDigest
import java.security.Provider
import java.security.cert.Certificate
import java.security.cert.CertificateFactory
import java.util.Collections
import java.util.Date
import java.util.Enumeration

@Suppress("DEPRECATION") // Android's Provider has only the (String, double, String) constructor
class LocalCertificateKeyStoreProvider : Provider("LocalCertificateKeyStoreProvider", 1.0, "Certificates stored by the app") {
    init {
        put("KeyStore.LocalCertificateStore", LocalCertificateKeyStoreSpi::class.java.name)
    }

    companion object {
        @Volatile
        internal var context: Context? = null

        /**
         * The provider is registered before any Context exists, so the store learns the app's files
         * dir from the Contexts the VPN data source and services are given (the latest wins).
         */
        @JvmStatic
        fun useContext(context: Context) {
            this.context = context.applicationContext ?: context
        }
    }
}

/** One DER file per certificate in files/certificates, named by its alias. */
class LocalCertificateKeyStoreSpi : KeyStoreSpi() {
    private var dir: File? = null

    private fun dir() = dir ?: throw IllegalStateException("KeyStore not loaded")

    /** null for a name that can't be an alias (so no path leaves the directory) */
    private fun file(alias: String): File? = if (ALIAS.matches(alias)) File(dir(), alias) else null

    override fun engineLoad(stream: InputStream?, password: CharArray?) {
        if (stream != null) throw IOException("the store loads from the app's files, not from a stream")
        val context = LocalCertificateKeyStoreProvider.context ?: throw IOException("no app Context known yet")
        dir = File(context.filesDir, "certificates").apply { mkdirs() }
    }

    // every entry is written when it is set
    override fun engineStore(stream: OutputStream?, password: CharArray?) {}

    override fun engineGetCertificate(alias: String): Certificate? {
        val file = file(alias)?.takeIf { it.isFile } ?: return null
        return file.inputStream().use { CertificateFactory.getInstance("X.509").generateCertificate(it) }
    }

    /** A null alias is replaced by the SHA-256 of the certificate's encoding, in hex. */
    override fun engineSetCertificateEntry(alias: String?, cert: Certificate) {
        val name = alias ?: MessageDigest.getInstance("SHA-256").digest(cert.encoded).joinToString("") { "%02x".format(it) }
        val target = file(name) ?: throw KeyStoreException("invalid alias: $name")
        val tmp = File(dir(), ".$name.tmp")
        tmp.writeBytes(cert.encoded)
        if (!tmp.renameTo(target)) throw KeyStoreException("cannot write ${target.name}")
    }

    override fun engineGetCertificateAlias(cert: Certificate): String? =
        engineAliases().toList().firstOrNull { engineGetCertificate(it) == cert }

    override fun engineDeleteEntry(alias: String) {
        file(alias)?.delete()
    }

    override fun engineAliases(): Enumeration<String> =
        Collections.enumeration(dir().list()?.filter { ALIAS.matches(it) }?.sorted().orEmpty())

    override fun engineContainsAlias(alias: String) = file(alias)?.isFile == true

    override fun engineSize() = engineAliases().toList().size

    override fun engineIsCertificateEntry(alias: String) = engineContainsAlias(alias)

    override fun engineGetCreationDate(alias: String): Date? = file(alias)?.takeIf { it.isFile }?.let { Date(it.lastModified()) }

    // certificates only: no keys
    override fun engineIsKeyEntry(alias: String) = false

    override fun engineGetKey(alias: String, password: CharArray?): Key? = null

    override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null

    override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) =
        throw KeyStoreException("this store holds certificates only")

    override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
        throw KeyStoreException("this store holds certificates only")

    private companion object {
        val ALIAS = Regex("[A-Za-z0-9][A-Za-z0-9_.-]*")
    }
}
