package app.stat

import android.content.Context
import com.calvera.app.core.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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
        // StatManager keeps the first init of the process; each test starts it on its own app.
        StatManager::class.java.getDeclaredField("context").apply { isAccessible = true }.set(null, null)
        StatManager.init(app, StatConfig().setSequence(7).setAppVersion("2.3.45"))
    }

    @After
    fun tearDown() {
        server.stop()
        AppConfig.clearOverrides()
    }

    private fun closeSessionAfterIdle(): File {
        StatManager.onSessionStart()
        StatManager.onSessionEnd()
        val written = File(app.filesDir, StatFile(prefs.getString("files", "")!!.substringAfter("[\"").substringBefore("\"")).fileName)
        // More than a minute without a line closes the file at the next session start; file names
        // differ only from one second to the next.
        Thread.sleep(1_000)
        prefs.edit().putLong("timestamp", System.currentTimeMillis() - 61_000).commit()
        StatManager.onSessionStart()
        return written
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) Thread.sleep(50)
    }

    @Test
    fun usageRecordsAreUploadedThenRemoved() {
        val written = closeSessionAfterIdle()
        waitFor { !written.exists() }

        val uploaded = received.listFiles()!!.single()
        assertTrue(uploaded.name.endsWith("_" + written.name))
        val lines = uploaded.readText().trim().lines()
        assertTrue(lines.first(), lines.first().matches(Regex("D 3 \\d\\d\\.\\d\\d\\.\\d{4} [\\d:]{8} 200300000045")))
        assertTrue(lines[1].startsWith("MAIN_WINDOW_ACTIVE 0 1"))
        assertTrue(lines[2].startsWith("MAIN_WINDOW_ACTIVE "))
        assertTrue(lines.last().startsWith("E 3 "))
        assertEquals(1, prefs.getString("files", "")!!.split(",").size)
    }

    @Test
    fun fileStaysWhenTheServerDoesNotConfirm() {
        server.stop()
        AppConfig.setStringOverride("stat_server_url", StatServer(0, received).url().replace("/updateserver/", "/other/"))
        val written = closeSessionAfterIdle()
        Thread.sleep(1_000)

        assertTrue(written.exists())
        assertEquals(0, received.listFiles()!!.size)
        assertEquals(2, prefs.getString("files", "")!!.split(",").size)
    }
}
