/*
 * Checks the app's statistics envelopes against the document server fixture. The viewer's events
 * are stored, ride along with the next form request as its statistics field, and are then removed.
 * With statistics disabled, stored envelopes are dropped and none are sent.
 */
package com.calvera.stat.publisher

import com.calvera.app.doc.viewer.DocViewerActivity
import com.calvera.app.doc.viewer.DocViewerIntent
import com.calvera.app.retrofit.loader.DocServerFixture
import com.calvera.stat.events.OpenDocumentEvent.DocOpenSourceType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ConsEventsTest {
    private val server = DocServerFixture.server

    @Before
    fun setUp() {
        DocServerFixture.startApp()
        // Clears what earlier tests sent, so each test sees only its own form requests.
        server.statistics.clear()
    }

    @After
    fun tearDown() = ConsEvents.setEnabled(true)

    private fun stored() = runBlocking { ConsEvents.database.dao().getAll() }.map { it.parseEnvelope().toString() }

    private fun waitFor(condition: () -> Boolean) {
        // Polls for at most ten seconds and runs the main looper's queued tasks between checks. It
        // then fails if the condition still does not hold.
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertTrue("timed out", condition())
    }

    /** The viewer's request of a document that it has not cached is a form request to the document server. */
    private fun open(number: String) = Robolectric.buildActivity(DocViewerActivity::class.java,
        DocViewerIntent(RuntimeEnvironment.getApplication()).apply { setDocument("LAW", number) }).setup()
        .also { viewer -> waitFor { viewer.get().docInfoLiveData.value != null } }

    @Test
    fun viewerEnvelopesGoWithTheNextFormRequestThenAreRemoved() {
        open("1001").pause()
        // Pausing the viewer stores its close event. Only after that is the next document opened,
        // and that request carries both envelopes.
        waitFor { stored().any { it.contains("tDocCloseIm") } }
        open("1002")

        val json = server.statistics.joinToString("\n")
        assertTrue(json, json.contains("\"type\": \"tDocOpenIm\"") && json.contains("\"type\": \"tDocCloseIm\""))
        assertTrue(json, json.contains("\"base\": \"TEFX\"") && json.contains("\"number\": 1001"))
        // Once they are sent, the stored envelopes of document 1001 are gone.
        assertTrue(stored().none { it.contains("number: 1001") })
    }

    @Test
    fun disabledStatisticsDropStoredEnvelopes() {
        ConsEvents.docOpenIm("LAW", "1001", "v1", "7", true, DocOpenSourceType.QS, false, true)
        waitFor { stored().isNotEmpty() }
        ConsEvents.setEnabled(false)
        open("2001")

        assertEquals(emptyList<String>(), server.statistics)
        assertEquals(emptyList<String>(), stored())
    }
}
