package app.debug2

import app.debug.DebugHelper
import com.calvera.app.core.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import android.app.Activity
import android.content.Intent

@RunWith(RobolectricTestRunner::class)
class CustomizationOverrideTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = AppConfig.clearOverrides()

    private fun writeOverride() = File(app.filesDir, "${app.packageName}_override_customization.xml").writeText(
        """<resources><string name="stat_server_url">http://127.0.0.1:9/updateserver/</string><bool name="debug">true</bool></resources>""")

    @Test
    fun overrideFileReplacesConfigurationValues() {
        writeOverride()
        CustomizationOverride.applyCustomizationOverride(app)

        assertEquals("http://127.0.0.1:9/updateserver/", AppConfig.getStatServerUrl())
        assertTrue(AppConfig.isDebug())
        assertEquals("stat_server_url = http://127.0.0.1:9/updateserver/\r\ndebug = true", AppConfig.dumpOverrides())
    }

    @Test
    fun debugExtrasSetZoneSizesInDebugBuilds() {
        // Debug builds come from the override file, which the helper reads first.
        writeOverride()
        val intent = Intent().putExtra("DBG_ENABLED", true).putExtra("DBG_MIN_ZONE_SIZE", 20).putExtra("DBG_MAX_ZONE_SIZE", 80)
        DebugHelper.applyIntentSettings(Robolectric.buildActivity(Activity::class.java, intent).create().get())

        assertTrue(DebugHelper.isDebugMode())
        assertEquals(20, DebugHelper.DebugSettings.minZoneSize)
        assertEquals(80, DebugHelper.DebugSettings.maxZoneSize)
    }
}
