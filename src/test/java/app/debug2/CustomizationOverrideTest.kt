/*
 * Drives the customisation override screen with intents. Enabling it with a file saves and applies
 * the file's resource values, which the app's configuration then reports and which make the launch
 * screen honour debug extras. Disabling clears them and deletes the saved copy. Overrides are
 * cleared after each test, so none leak into the next.
 */
package app.debug2

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import app.debug.DebugHelper
import com.calvera.app.R
import com.calvera.app.core.AppConfig
import com.calvera.app.core.InitActivity
import com.calvera.app.settings.OverrideCustomizationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CustomizationOverrideTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = AppConfig.clearOverrides()

    /**
     * Builds the screen for the given action and optional file uri and returns the text of its
     * result message.
     */
    private fun override(action: String, data: Uri? = null) =
        Robolectric.buildActivity(OverrideCustomizationActivity::class.java, Intent(action, data)).setup().get()
            .findViewById<TextView>(R.id.override_message)!!.text.toString()

    /** The override screen saves the XML file that it is handed and applies it; disabling drops it. */
    @Test
    fun overrideScreenAppliesTheFileUntilDisabled() {
        val file = File(app.cacheDir, "override.xml").apply {
            writeText("""<resources><string name="stat_server_url">http://127.0.0.1:9/updateserver/</string><bool name="debug">true</bool></resources>""")
        }
        assertEquals("Customisation override applied", override("overrideEnabled", Uri.fromFile(file)))
        assertEquals("http://127.0.0.1:9/updateserver/", AppConfig.getStatServerUrl())
        assertTrue(AppConfig.isDebug())
        // The dump lists each override as name = value in the file's order, joined by a carriage
        // return and a line feed.
        assertEquals("stat_server_url = http://127.0.0.1:9/updateserver/\r\ndebug = true", AppConfig.dumpOverrides())

        // The launcher's debug extras count in a debug build, which the saved override makes.
        val extras = Intent().putExtra("DBG_ENABLED", true).putExtra("DBG_MIN_ZONE_SIZE", 20).putExtra("DBG_MAX_ZONE_SIZE", 80)
        // Only create is run, and that is enough for the launch screen to read the debug extras
        // checked below.
        Robolectric.buildActivity(InitActivity::class.java, extras).create()
        assertTrue(DebugHelper.isDebugMode())
        assertEquals(20, DebugHelper.DebugSettings.minZoneSize)
        assertEquals(80, DebugHelper.DebugSettings.maxZoneSize)

        assertEquals("Customisation override removed", override("overrideDisabled"))
        assertEquals("", AppConfig.dumpOverrides())
        // The saved copy lives in the files folder, named after the package followed by
        // _override_customization.xml.
        assertFalse(File(app.filesDir, "${app.packageName}_override_customization.xml").exists())
    }
}
