/*
 * Robolectric tests of AttributionAgent.init that wait for the deep-link response event it posts
 * on the default EventBus, then read the agent's deepLinkResponse. Around each test, the test
 * class registers itself on the bus and queues each EventModel it receives.
 */
package manager.attributionagent

import android.app.Application
import android.content.Context
import android.os.Looper
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import manager.attributionagent.model.DeepLinkResponse
import manager.attributionagent.model.DeepLinkType
import manager.eventbus.EventModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** AttributionAgent.init with the served Adjust and AppsFlyer SDKs (no tokens: nothing is sent). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the agent is a singleton: the cached attribution stays
class AttributionAgentTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * A blocking queue lets the test wait, with a time limit, for the event to arrive.
     */
    private val events = LinkedBlockingQueue<EventModel>()

    @Subscribe
    fun onEvent(event: EventModel) {
        events.add(event)
    }

    @Before
    fun setUp() = EventBus.getDefault().register(this)

    @After
    fun tearDown() = EventBus.getDefault().unregister(this)

    private fun initAndAwaitResponse(): DeepLinkResponse {
        // A 100 ms timeout keeps the wait for an advertising id short; the first test expects the
        // response after it runs out.
        AttributionAgent.init(app, timeout = 100L, isItProdURL = false)
        // Runs the tasks that init posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle()
        // Waits up to 20 seconds; if no event comes, poll gives null and the !! fails the test.
        val event = events.poll(20, TimeUnit.SECONDS)!!
        assertEquals(event.DEEP_LINK_RESPONSE, event.type)
        return AttributionAgent.deepLinkResponse
    }

    @Test
    fun a_organicResponsePublishedAfterAdIdTimeout() {
        val response = initAndAwaitResponse()
        assertEquals(DeepLinkType.ORGANIC, response.type)
        assertNull(response.gpsAdId)
        assertEquals(setOf("appsFlyer"), response.adIds.keys)
    }

    @Test
    fun b_cachedAdjustAttributionWins() {
        // commit writes at once, so init finds the cached Adjust attribution; its adid becomes
        // both the tracker token and the adjust ad id.
        app.getSharedPreferences("advertising_attributes", Context.MODE_PRIVATE).edit()
            .putString("adjust_attributes", """{"network":"Facebook Installs","adid":"adj-42"}""").commit()
        val response = initAndAwaitResponse()
        assertEquals(DeepLinkType.ADJUST, response.type)
        assertEquals("adj-42", response.trackerToken)
        assertEquals("adj-42", response.adIds["adjust"])
    }
}
