/*
 * Runs each DataManager call through the Koin-built remote stack against a BackendServer and
 * checks what the call gives back: a Success with parsed data, an Error with an ErrorStatus code
 * and message, or Empty. setUp prepares fresh preferences and a fresh Koin graph whose base url is
 * the server's. tearDown stops both, so a test may stop the server early without affecting the
 * next test. The private success() and error() casts make an unexpected state fail the test at
 * that call.
 */
package com.alrefen.manager

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.alrefen.manager.di.managerModule
import com.alrefen.manager.manager.DataManager
import com.alrefen.remote.di.remoteModule
import com.alrefen.remote.model.request.server.ServerRequest
import com.alrefen.remote.model.request.usage.UsageRequest
import com.alrefen.remote.network.ErrorStatus
import com.alrefen.remote.network.NetworkState
import com.alrefen.stub.BackendServer
import com.alrefen.util.PrefUtils
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Each DataManager call through the real ServiceClient against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataManagerTest {
    /**
     * JUnit makes a new instance for each test method, so each test starts its own server and
     * tearDown stops it.
     */
    private val backend = BackendServer().start()
    private lateinit var dataManager: DataManager

    @Before
    fun setUp() {
        PrefUtils.initPref(RuntimeEnvironment.getApplication(), "jetVpn")
        // Koin's graph is global; startKoin fails while one is already running, which is why
        // tearDown calls stopKoin after every test.
        dataManager = startKoin { modules(remoteModule(null, backend.url, true), managerModule) }.koin.get()
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    /**
     * Unchecked casts: a state other than the expected one fails with ClassCastException rather
     * than an assertion message.
     */
    private fun <T> NetworkState<T>.success(): T = (this as NetworkState.Success).response
    private fun NetworkState<*>.error() = (this as NetworkState.Error).exception

    @Test
    fun serversAndConfig() = runBlocking {
        val logged = mutableListOf<String>()
        // Collects every message written to the java.util.logging logger named after OkHttpClient,
        // so the test can check what the client logs.
        Logger.getLogger(OkHttpClient::class.java.name).addHandler(object : Handler() {
            override fun publish(record: LogRecord) { logged += record.message }
            override fun flush() {}
            override fun close() {}
        })
        val servers = dataManager.getServers("SERVER12").first().success().data!!
        // Exactly one server comes back selected, the one whose clientId was passed; comparing
        // with == true also skips a null selected.
        assertEquals(listOf("SERVER12"), servers.filter { it.selected == true }.map { it.clientId })

        val config = dataManager.serverConfig(ServerRequest("SERVER33")).first().success().data!!
        assertEquals("de1.vpn.example", config.hostname)
        // clientCa arrives Base64-encoded, and decoding it must give PEM text.
        assertTrue(String(java.util.Base64.getDecoder().decode(config.clientCa)).contains("BEGIN CERTIFICATE"))
        // the log has the calls but not the bodies with the client CA
        assertTrue(logged.any { it.contains("servers/config") } && logged.none { it.contains(config.clientCa!!) })

        // A clientId the server does not know comes back as an Error with NOT_FOUND's status code.
        val unknown = dataManager.serverConfig(ServerRequest("SERVER99")).first().error()
        assertEquals(ErrorStatus.NOT_FOUND.statusCode, unknown.code)
    }

    @Test
    fun usageAndHistoryByDevice() = runBlocking {
        val device = UsageRequest("18a695a1413a6dad970c3c6c6e47482f_vpn")
        val usage = dataManager.usage(device).first().success().data!!
        // byteIntervalTotal is a String, so the expected value is the sum 6442450944 written in
        // decimal.
        assertEquals((5368709120L + 1073741824L).toString(), usage.byteIntervalTotal)
        // The percentage is a Float, compared within 0.01.
        assertEquals(60f, usage.byteTotalUsagePercentage!!, 0.01f)
        assertEquals(2, dataManager.usageHistory(device).first().success().data!!.size)
        // An unknown device still gives Success, with null data rather than an Error.
        assertNull(dataManager.usage(UsageRequest("new-device")).first().success().data)

        // a 400 carries the backend's error_message
        val missing = dataManager.usageHistory(UsageRequest("")).first().error()
        assertEquals(ErrorStatus.BAD_REQUEST.statusCode, missing.code)
        assertEquals("md5 is required", missing.message)
    }

    @Test
    fun languageKeysAndForceUpdate() = runBlocking {
        // An unknown language code gives NOT_FOUND, while a known one is parsed into named fields
        // such as btnConnect.
        assertEquals("Verbinden", dataManager.getLanguageKeys("de").first().success().btnConnect)
        assertEquals(ErrorStatus.NOT_FOUND.statusCode, dataManager.getLanguageKeys("xx").first().error().code)
        assertEquals(false, dataManager.getForceUpdate(backend.url).first().success().forceUpdate)
    }

    @Test
    fun premiumAndSubscriptionAnswerUnpaidUntilPaid() = runBlocking {
        // These calls give the HTTP response itself, so body() holds the server's answer: an
        // unpaid token and an unknown subscriber come back with status failure, and an empty token
        // with error INVALID_TOKEN.
        assertEquals("failure", dataManager.checkUserPremium("web-token").first().success().body()!!.status)
        assertEquals("INVALID_TOKEN", dataManager.checkUserPremium("").first().success().body()!!.error)
        assertEquals("failure", dataManager.checkSubscription("sub-1").first().success().body()!!.status)

        // A subscription keyed by the web token and ending an hour from now, in epoch seconds,
        // turns both checks to success.
        backend.subscriptions["web-token"] = BackendServer.Subscription("sub-1", System.currentTimeMillis() / 1000 + 3600, "monthly")
        val premium = dataManager.checkUserPremium("web-token").first().success().body()!!
        assertEquals("sub-1", premium.data!!.subscriberId)
        assertNull(premium.error)
        assertEquals("success", dataManager.checkSubscription("sub-1").first().success().body()!!.status)
    }

    @Test
    fun pushTokenIsSavedWithNoContent() = runBlocking {
        // sendPushToken returns its NetworkState directly, with no flow to take first() from;
        // Empty stands for an answer with no content.
        val state = dataManager.sendPushToken(backend.url, mapOf("device_id" to "d1", "token" to "t1"))
        assertTrue(state is NetworkState.Empty)
        // The server keeps the posted map under its device_id.
        assertEquals("t1", backend.pushTokens["d1"]!!["token"])
    }

    @Test
    fun serverDownIsNoConnection() = runBlocking {
        // With the server stopped, both the flow calls and the direct call map the failed
        // connection to NO_CONNECTION.
        backend.stop()
        assertEquals(ErrorStatus.NO_CONNECTION.statusCode, dataManager.getServers("").first().error().code)
        assertEquals(ErrorStatus.NO_CONNECTION.statusCode, dataManager.checkSubscription("sub-1").first().error().code)
        assertEquals(ErrorStatus.NO_CONNECTION.statusCode, dataManager.sendPushToken(backend.url, mapOf("token" to "t")).error().code)
    }
}
