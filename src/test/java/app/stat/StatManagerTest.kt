/*
 * Runs the statistics manager against a local stat server that saves what it receives to a
 * temporary folder, with the stat_server_url override pointing at it. The tests read the manager's
 * preferences directly. The files key holds a JSON array of file names, and the timestamp key
 * holds a time that idleForAMinute backdates to force a session break.
 */
package app.stat

import android.content.Context
import com.calvera.app.core.AppConfig
import com.calvera.app.doc.viewer.DocViewerActivity
import com.calvera.app.doc.viewer.DocViewerIntent
import com.calvera.app.retrofit.loader.DocServerFixture
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import statserver.StatServer
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class StatManagerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val received = Files.createTempDirectory("stat").toFile()
    private val server = StatServer(0, received)
    private val prefs = app.getSharedPreferences("stat", Context.MODE_PRIVATE)

    @Before
    fun setUp() {
        AppConfig.setStringOverride("stat_server_url", server.url())
    }

    @After
    fun tearDown() {
        server.stop()
        AppConfig.clearOverrides()
        // StatManager keeps the first init of the process: the next test's app start inits it again.
        StatManager::class.java.getDeclaredField("context").apply { isAccessible = true }.set(null, null)
    }

    /**
     * The last name in the files list is the file being written; StatFile maps it to the file name
     * under the files folder.
     */
    private fun workingFile() = JSONArray(prefs.getString("files", "[]")).let { File(app.filesDir, StatFile(it.getString(it.length() - 1)).fileName) }

    /** More than a minute without a line closes the file at the next session start; file names differ only from one second to the next. */
    private fun idleForAMinute() {
        Thread.sleep(1_000)
        // Going 61_000 ms back is one second past the 60_000 ms limit, so the next session start
        // counts as a break.
        prefs.edit().putLong("timestamp", System.currentTimeMillis() - 61_000).commit()
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        // Polls every 50 ms for up to 10 seconds, idling the main looper each round; on timeout it
        // simply returns, and the next assertion fails.
        while (!condition() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
    }

    /** The app's start inits the statistics; the viewer's use is written, and uploaded once the app comes back after a minute. */
    @Test
    fun usageOfTheViewerIsUploadedThenRemoved() {
        DocServerFixture.startApp()
        val viewer = Robolectric.buildActivity(DocViewerActivity::class.java, DocViewerIntent(app).apply { setDocument("LAW", "1001") }).setup()
        val written = workingFile()
        waitFor { written.readText().contains("DOC_OPEN_IM LAW 1001") }
        viewer.pause().stop()
        idleForAMinute()
        viewer.start().resume()
        waitFor { !written.exists() }

        val uploaded = received.listFiles()!!.single()
        assertTrue(uploaded.name.endsWith("_" + written.name))
        val lines = uploaded.readText().trim().lines()
        // The first line must be D 3 followed by a dotted date, an eight-character time and twelve
        // digits; the last line must start with E 3.
        assertTrue(lines.first(), lines.first().matches(Regex("D 3 \\d\\d\\.\\d\\d\\.\\d{4} [\\d:]{8} \\d{12}")))
        assertTrue(lines[1].startsWith("MAIN_WINDOW_ACTIVE 0 1"))
        assertTrue(lines.any { it.startsWith("DOC_OPEN_IM LAW 1001(") })
        assertTrue(lines.any { it.startsWith("MAIN_WINDOW_ACTIVE ") && !it.startsWith("MAIN_WINDOW_ACTIVE 0 1") })
        assertTrue(lines.last().startsWith("E 3 "))
        // Splitting the stored JSON array on commas counts its entries: a single name has no
        // comma, so the size is 1.
        assertEquals(1, prefs.getString("files", "")!!.split(",").size)
    }

    /** Thirty completed files are the limit: none of them is trimmed at the session start. */
    @Test
    fun thirtyCompletedFilesAreAllKept() {
        // Thirty-one files, each holding only a header line, are listed with a current timestamp,
        // so the session start sees no break.
        val names = (1..31).map { "${it}_d_20260101_000000.txt" }
        names.forEach { File(app.filesDir, it).writeText("D 3\n") }
        prefs.edit().putString("files", JSONArray(names).toString()).putLong("timestamp", System.currentTimeMillis()).commit()
        StatManager.onSessionStart()

        assertTrue(File(app.filesDir, names[0]).exists())
        assertEquals(31, JSONArray(prefs.getString("files", "[]")).length())
    }

    @Test
    fun fileStaysWhenTheServerDoesNotConfirm() {
        server.stop()
        // The replaced path makes this server not confirm the upload; it shares the received
        // folder with the class's server.
        AppConfig.setStringOverride("stat_server_url", StatServer(0, received).url().replace("/updateserver/", "/other/"))
        StatManager.onSessionStart()
        val written = workingFile()
        StatManager.onSessionEnd()
        idleForAMinute()
        StatManager.onSessionStart()
        Thread.sleep(1_000)

        assertTrue(written.exists())
        assertEquals(0, received.listFiles()!!.size)
        // Two names remain: the unconfirmed file and the one opened by the second session start.
        assertEquals(2, prefs.getString("files", "")!!.split(",").size)
    }
}
