package com.calvera.app.settings

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.preference.CheckBoxPreference
import androidx.preference.PreferenceFragmentCompat
import com.calvera.app.R
import com.calvera.app.core.CalveRaApp
import com.calvera.app.cookies.CookieStore
import com.calvera.app.daos.RecentDocDao
import com.calvera.app.retrofit.loader.DocServerFixture
import com.calvera.app.retrofit.loader.DocumentService
import com.calvera.app.storage.AppStorage
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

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
    fun clearHistoriesAndWifiOnly() {
        DocServerFixture.startApp()
        val activity = Robolectric.buildActivity(CalveRaPreferencesActivity::class.java).setup().get()
        val prefs = activity.supportFragmentManager.fragments.first { it is PreferenceFragmentCompat } as PreferenceFragmentCompat

        AppStorage.getInstance().saveRecentDocs(arrayListOf(RecentDocDao("LAW", "1", "Civil code", null, null, 0, null, null, null, null, null, null)))
        assertEquals(1, recentCount())
        prefs.findPreference<androidx.preference.Preference>("clearHistory")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Declining keeps the history; confirming clears it
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertEquals(1, recentCount())
        prefs.findPreference<androidx.preference.Preference>("clearHistory")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        DocServerFixture.drain()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, recentCount())

        // Search history is cleared at once (the storage keeps a query under hasDocInfo)
        AppStorage.getInstance().hasDocInfo("civil code")
        prefs.findPreference<androidx.preference.Preference>("clearSearchHistory")!!.performClick()
        DocServerFixture.drain()
        assertTrue(AppStorage.getInstance().history.isEmpty())

        prefs.findPreference<CheckBoxPreference>("onlyWiFi")!!.performClick()
        assertTrue(CalveRaApp.getInstance().settings.isOnlyWiFi)
    }

    @Test
    fun accountSignInActivatesTheSessionOnTheServerItEndedOn() {
        DocServerFixture.startApp()
        val intent = Intent().putExtra("efaMode", "login")
        val activity = Robolectric.buildActivity(CalveRaEfaActivity::class.java, intent).setup().get()
        val webView = activity.findViewById<WebView>(R.id.efa_webview)!!
        assertTrue(shadowOf(webView).lastLoadedUrl.endsWith("/?authType=login"))

        // The sign-in pages end on the document server's home page with a session cookie
        val home = DocServerFixture.server.url() + "/cgi/online.cgi?req=home"
        CookieManager.getInstance().setCookie(home, "session=42")
        shadowOf(webView).webViewClient.onPageFinished(webView, home)
        DocServerFixture.drain()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        // the page's cookies are kept for the app's own requests
        assertEquals("42", CookieStore(activity).loadForRequest(home.toHttpUrl()).single { it.name == "session" }.value)
    }

    @Test
    fun accountSignOutOpensTheSignInServersLogoutPage() {
        DocServerFixture.startApp()
        val activity = Robolectric.buildActivity(CalveRaEfaActivity::class.java, Intent().putExtra("efaMode", "logout")).setup().get()
        val webView = activity.findViewById<WebView>(R.id.efa_webview)!!
        DocServerFixture.waitUntil { shadowOf(webView).lastLoadedUrl?.endsWith("/logout") == true }
    }
}
