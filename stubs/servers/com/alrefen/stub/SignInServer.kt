// Stand-in for the web sign-in service behind GaldenorUtils.Environment: a plain login page on
// loopback that signs the visitor in and redirects to the redirect URI with a new token.
package com.alrefen.stub

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

class SignInServer {

    /** Tokens issued, in order. */
    val issuedTokens = CopyOnWriteArrayList<String>()

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/") { ex ->
            val query = query(ex.requestURI)
            val redirect = query["redirectUri"]
            if (redirect.isNullOrEmpty() || query["publicKey"].isNullOrEmpty()) {
                val page = "<html><body>publicKey and redirectUri are required</body></html>".toByteArray()
                ex.sendResponseHeaders(400, page.size.toLong())
                ex.responseBody.use { it.write(page) }
                return@createContext
            }
            val token = UUID.randomUUID().toString().also { issuedTokens.add(it) }
            val separator = if (redirect.contains("?")) "&" else "?"
            ex.responseHeaders.add("Location", "$redirect${separator}token=${URLEncoder.encode(token, "UTF-8")}")
            ex.sendResponseHeaders(302, -1)
            ex.close()
        }
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)
}

/** The decoded parameters of a request's query string. */
internal fun query(uri: URI): Map<String, String> =
    uri.rawQuery.orEmpty().split("&").filter { it.contains("=") }.associate {
        val (key, value) = it.split("=", limit = 2)
        URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
    }
