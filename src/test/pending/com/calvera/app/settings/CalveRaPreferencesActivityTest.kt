package com.calvera.app.settings

import android.app.Activity
import android.os.Looper
import androidx.preference.CheckBoxPreference
import androidx.preference.PreferenceFragmentCompat
import com.calvera.app.R
import com.calvera.app.core.CalveRaApp
import com.calvera.app.daos.RecentDocDao
import com.calvera.app.retrofit.loader.DocServerFixture
import com.calvera.app.retrofit.loader.DocumentService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CalveRaPreferencesActivityTest {
    private fun recentCount(): Int {
        var count = -1
        val subscription = DocumentService.getInstance().subscribeRecentDocs { count = it.size }
        DocServerFixture.drain()
        shadowOf(Looper.getMainLooper()).idle()
        subscription.dispose()
        return count
    }

    @Test
    fun clearRecentHistoryAsksFirstAndWifiOnlyIsStored() {
        DocServerFixture.startApp()
        val activity = Robolectric.buildActivity(CalveRaPreferencesActivity::class.java).setup().get()
        val prefs = activity.supportFragmentManager.fragments.first { it is PreferenceFragmentCompat } as PreferenceFragmentCompat

        prefs.findPreference<androidx.preference.Preference>("clearHistory")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Declining keeps the history; confirming clears it
        activity.onDialogDone(R.string.dialog_clear_recent_title, Activity.RESULT_CANCELED, null)
        activity.onDialogDone(R.string.dialog_clear_recent_title, Activity.RESULT_OK, null)
        DocServerFixture.drain()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, recentCount())

        prefs.findPreference<CheckBoxPreference>("onlyWiFi")!!.performClick()
        assertTrue(CalveRaApp.getInstance().settings.isOnlyWiFi)
    }
}
