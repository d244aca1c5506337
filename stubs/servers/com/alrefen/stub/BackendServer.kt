// Stand-in for the app's backend (api.service.example, the Ares init call and the force-update
// host): a small HTTP server on loopback that answers every IUserService endpoint, the Ares init
// and the terms and privacy PDFs from the data files in stubs/servers/data, computed from each
// request.
package com.alrefen.stub

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class BackendServer(private val dataDir: File = File("stubs/servers/data")) {

    /** A paid subscription, found by the web token that sign-in issued. */
    data class Subscription(val subscriberId: String, val premiumExpireTime: Long, val packageName: String)

    /** Paid subscriptions by web token: empty, so every premium and subscription check fails. */
    val subscriptions = ConcurrentHashMap<String, Subscription>()

    /** Push tokens saved through api/devices/savepushtoken, by device id. */
    val pushTokens = ConcurrentHashMap<String, Map<String, String>>()

    private val gson = Gson()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/") { exchange ->
            try {
                route(exchange)
            } catch (e: Exception) {
                send(exchange, 500, mapOf("success" to false, "error_message" to e.toString()))
            }
        }
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    private fun route(ex: HttpExchange) {
        val path = ex.requestURI.path
        val query = query(ex.requestURI)
        when ("${ex.requestMethod} $path") {
            "GET /api/servers" -> servers(ex, query["selected_server"] ?: "")
            "POST /api/servers/config" -> serverConfig(ex, body(ex).str("selected_server"))
            "POST /api/self/usage" -> usage(ex, body(ex).str("md5"))
            "POST /api/self/usage-history" -> usageHistory(ex, body(ex).str("md5"))
            "PUT /api/statickeys" -> staticKeys(ex, query["code"] ?: "")
            "POST /api/checkPremium" -> checkPremium(ex, body(ex).str("web_token"))
            "POST /api/checkSubscription" -> checkSubscription(ex, body(ex).str("subscriberId"))
            "PUT /api/devices/savepushtoken" -> savePushToken(ex)
            "GET /ares/init" -> aresInit(ex, query["language"].orEmpty())
            "GET /files/terms.pdf", "GET /files/privacy.pdf" ->
                sendRaw(ex, 200, "application/pdf", File(dataDir, path.removePrefix("/files/")).readBytes())
            "GET /live/forceupdate-and.json" -> sendRaw(ex, 200, "application/json", File(dataDir, "forceupdate-and.json").readBytes())
            else -> send(ex, 404, mapOf("success" to false, "error_message" to "No route for $path"))
        }
    }

    /** The init answer: a fresh api token and the asked language when it is served, else the default. */
    private fun aresInit(ex: HttpExchange, language: String) {
        val init = gson.fromJson(File(dataDir, "ares_init.json").readText(), JsonObject::class.java)
        val meta = init.getAsJsonObject("meta")
        val languages = meta.getAsJsonArray("languages").map { it.asJsonObject }
        val userLanguage = languages.firstOrNull { it["code"].asString == language }
            ?: languages.first { it["code"].asString == meta["default_language"].asString }
        meta.add("user_language", userLanguage)
        meta.addProperty("api_token", UUID.randomUUID().toString())
        meta.addProperty("timestamp", System.currentTimeMillis() / 1000)
        send(ex, 200, init)
    }

    private fun serverList(): List<MutableMap<String, Any?>> =
        gson.fromJson(File(dataDir, "servers.json").readText(), object : TypeToken<List<MutableMap<String, Any?>>>() {}.type)

    private fun servers(ex: HttpExchange, selected: String) {
        val list = serverList().map { server ->
            mapOf(
                "client_id" to server["client_id"], "name" to server["name"], "location_city" to server["location_city"],
                "iso_code" to server["iso_code"], "ads_type" to server["ads_type"],
                "is_selected" to (server["client_id"] == selected)
            )
        }
        send(ex, 200, mapOf("success" to true, "data" to list))
    }

    private fun serverConfig(ex: HttpExchange, clientId: String?) {
        val server = serverList().firstOrNull { it["client_id"] == clientId }
            ?: return send(ex, 404, mapOf("success" to false, "error_message" to "Unknown server $clientId"))
        val ca = Base64.getEncoder().encodeToString(File(dataDir, "ca.pem").readBytes())
        send(ex, 200, mapOf("success" to true, "data" to mapOf(
            "client_id" to clientId, "hostname" to server["hostname"], "username" to server["username"],
            "password" to server["password"], "ads_type" to server["ads_type"], "client_ca" to ca
        )))
    }

    private fun usageData(): JsonObject = gson.fromJson(File(dataDir, "usage.json").readText(), JsonObject::class.java)

    private fun JsonObject.device(md5: String?): JsonObject? = getAsJsonObject("devices").getAsJsonObject(md5 ?: "")

    private fun usage(ex: HttpExchange, md5: String?) {
        if (md5.isNullOrEmpty()) return send(ex, 400, mapOf("success" to false, "error_message" to "md5 is required"))
        val usageData = usageData()
        val quotaMb = usageData["quota_mb"].asLong
        // a device without a usage record has no usage yet
        val device = usageData.device(md5) ?: return send(ex, 200, mapOf("success" to true, "data" to null))
        val received = device["received"].asLong
        val sent = device["sent"].asLong
        val quota = quotaMb * 1024 * 1024
        val reset = LocalDate.now(ZoneOffset.UTC).withDayOfMonth(1).plusMonths(1)
        send(ex, 200, mapOf("success" to true, "data" to mapOf(
            "byte_interval_received" to received.toString(), "byte_interval_sent" to sent.toString(),
            "byte_interval_total" to (received + sent).toString(), "byte_quota" to quota.toString(),
            "byte_quota_mb_int" to quotaMb, "byte_total_usage_percentage" to (received + sent) * 100f / quota,
            "quota_will_be_reset_at" to reset.atStartOfDay(ZoneOffset.UTC).toEpochSecond(),
            "quota_will_be_reset_at_s" to reset.toString()
        )))
    }

    private fun usageHistory(ex: HttpExchange, md5: String?) {
        if (md5.isNullOrEmpty()) return send(ex, 400, mapOf("success" to false, "error_message" to "md5 is required"))
        val history = usageData().device(md5)?.getAsJsonArray("history")?.map { it.asJsonObject }.orEmpty().map { month ->
            val start = LocalDate.parse(month["month"].asString + "-01")
            val end = start.plusMonths(1).minusDays(1)
            val received = month["received"].asLong
            val sent = month["sent"].asLong
            mapOf(
                "received" to received.toString(), "sent" to sent.toString(), "total" to (received + sent).toString(),
                "log_started_date" to start.atStartOfDay(ZoneOffset.UTC).toEpochSecond(), "log_started_date_string" to start.toString(),
                "log_ended_date" to end.atStartOfDay(ZoneOffset.UTC).toEpochSecond(), "log_ended_date_string" to end.toString()
            )
        }
        send(ex, 200, mapOf("success" to true, "data" to history))
    }

    private fun staticKeys(ex: HttpExchange, code: String) {
        val file = File(dataDir, "statickeys_$code.json")
        if (!code.matches(Regex("[a-z]{2}")) || !file.exists()) {
            return send(ex, 404, mapOf("success" to false, "error_message" to "Unknown language $code"))
        }
        sendRaw(ex, 200, "application/json", file.readText().replace("{base}", url).toByteArray())
    }

    private fun checkPremium(ex: HttpExchange, token: String?) {
        if (token.isNullOrEmpty()) return send(ex, 200, mapOf("status" to "failure", "errors" to "INVALID_TOKEN"))
        val subscription = subscriptions[token]
        send(ex, 200, subscription?.let { mapOf("status" to "success", "data" to galdenorData(it)) } ?: mapOf("status" to "failure"))
    }

    private fun checkSubscription(ex: HttpExchange, subscriberId: String?) {
        val now = System.currentTimeMillis() / 1000
        val subscription = subscriptions.values.firstOrNull { it.subscriberId == subscriberId && it.premiumExpireTime > now }
        send(ex, 200, subscription?.let { mapOf("status" to "success", "data" to galdenorData(it)) } ?: mapOf("status" to "failure"))
    }

    private fun galdenorData(subscription: Subscription) = mapOf(
        "premiumExpireTime" to subscription.premiumExpireTime, "subscriberId" to subscription.subscriberId,
        "package" to subscription.packageName
    )

    private fun savePushToken(ex: HttpExchange) {
        val body: Map<String, String> = gson.fromJson(ex.requestBody.reader(), object : TypeToken<Map<String, String>>() {}.type)
        val device = body["device_id"] ?: body["token"]
            ?: return send(ex, 400, mapOf("success" to false, "error_message" to "token is required"))
        pushTokens[device] = body
        ex.sendResponseHeaders(204, -1)
        ex.close()
    }

    private fun body(ex: HttpExchange): JsonObject =
        gson.fromJson(ex.requestBody.reader(), JsonObject::class.java) ?: JsonObject()

    private fun JsonObject.str(key: String): String? = get(key)?.takeIf { !it.isJsonNull }?.asString

    private fun send(ex: HttpExchange, status: Int, body: Any) =
        sendRaw(ex, status, "application/json", gson.toJson(body).toByteArray())

    private fun sendRaw(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }
}
