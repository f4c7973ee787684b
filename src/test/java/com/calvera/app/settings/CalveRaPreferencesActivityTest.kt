package com.calvera.app.settings

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.preference.CheckBoxPreference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import com.calvera.app.R
import com.calvera.app.core.CalveRaApp
import com.calvera.app.cookies.CookieStore
import com.calvera.app.daos.DocInfoDao
import com.calvera.app.daos.FavBookmarkDao
import com.calvera.app.daos.FavDocItemDao
import com.calvera.app.daos.RecentDocDao
import com.calvera.app.retrofit.loader.ContentLoader
import com.calvera.app.retrofit.loader.DocServerFixture
import com.calvera.app.retrofit.loader.DocumentService
import com.calvera.app.storage.AddBookmarkResult
import com.calvera.app.storage.AppStorage
import com.calvera.app.update.UpdateState
import com.calvera.app.update.UpdateStateHolder
import com.calvera.app.update.updateWork
import com.calvera.stat.flurry.AdditionalEvents
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
    fun clearHistories() {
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
    }

    @Test
    fun turningWifiOnlyOffRunsTheUpdateThatWaitsForWifi() {
        DocServerFixture.startApp()
        val service = ContentLoader.getInstance()
        val info = DocServerFixture.await<DocInfoDao> { service.loadDocInfo("LAW", "1002", "1002", null, false, null, it) }
        val labour = DocServerFixture.await<FavDocItemDao> { service.loadFavDocItem(info, it) }
        DocServerFixture.await<AddBookmarkResult> { service.addBookmark(labour, FavBookmarkDao("", "0", 0, "p0"), it) }
        // on the mobile network that the host reports, a Wi-Fi only update waits
        PreferenceManager.getDefaultSharedPreferences(CalveRaApp.getInstance()).edit().putBoolean("onlyWiFi", true).commit()
        runBlocking { updateWork(AdditionalEvents.UpdateType.MANUAL) }
        assertEquals(UpdateState.Status.CONNECTION_REQUIRED, UpdateStateHolder.getInstance().status)

        val activity = Robolectric.buildActivity(CalveRaPreferencesActivity::class.java).setup().get()
        val prefs = activity.supportFragmentManager.fragments.first { it is PreferenceFragmentCompat } as PreferenceFragmentCompat
        prefs.findPreference<CheckBoxPreference>("onlyWiFi")!!.performClick()
        assertFalse(CalveRaApp.getInstance().settings.isOnlyWiFi)
        DocServerFixture.waitUntil { UpdateStateHolder.getInstance().status == UpdateState.Status.DONE }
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

    @Test
    fun accountScreenShowsTheLoginAndLogoutClearsItAndOpensTheSignIn() {
        DocServerFixture.startApp()
        CalveRaApp.getInstance().settings.login = "reader@example.org"
        val activity = Robolectric.buildActivity(CalveRaAccountActivity::class.java).setup().get()
        assertEquals("reader@example.org", activity.findViewById<TextView>(R.id.preference_login)!!.text.toString())
        activity.findViewById<View>(R.id.button_logout)!!.performClick()
        assertEquals(null, CalveRaApp.getInstance().settings.login)
        val signIn = shadowOf(activity).nextStartedActivity
        assertEquals(CalveRaEfaActivity::class.java.name, signIn.component!!.className)
        assertEquals("login", signIn.getStringExtra("efaMode"))
    }
}
