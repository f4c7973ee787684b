/*
 * Tests the settings screens: clearing the recent and search histories, switching off the Wi-Fi
 * only option while an update waits for Wi-Fi, and the account pages shown in CalveRaEfaActivity's
 * web view. The sign-in tests run inside withSignInRequired, which points "efa_endpoint" at the
 * local server and rebuilds the API client through switchServer. It also makes the server demand
 * sign-in, and in a finally block turns that off and clears the overrides. Under Robolectric the
 * web view only records the URL it is told to load. So the tests fetch pages with
 * HttpURLConnection, copy their cookies into CookieManager and call the client's onPageFinished
 * themselves. recentCount and drawer read state back through the document service and a freshly
 * built home activity.
 */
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
import com.calvera.app.core.AppConfig
import com.calvera.app.core.CalveRaApp
import com.calvera.app.cookies.CookieStore
import com.calvera.app.daos.DocInfoDao
import com.calvera.app.daos.FavBookmarkDao
import com.calvera.app.daos.FavDocItemDao
import com.calvera.app.daos.RecentDocDao
import com.calvera.app.doc.viewer.DocViewerActivity
import com.calvera.app.doc.viewer.DocViewerIntent
import com.calvera.app.home.CalveRaHomeActivity
import com.calvera.app.retrofit.api.ApiRepository
import com.calvera.app.retrofit.loader.ContentLoader
import com.calvera.app.retrofit.loader.DocServerFixture
import com.calvera.app.retrofit.loader.DocumentService
import com.calvera.app.storage.AddBookmarkResult
import com.calvera.app.storage.AppStorage
import com.calvera.app.update.UpdateState
import com.calvera.app.update.UpdateStateHolder
import com.calvera.app.update.updateWork
import com.calvera.stat.flurry.AdditionalEvents
import com.google.android.material.navigation.NavigationView
import java.net.HttpURLConnection
import java.net.URL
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
    /**
     * Starts at -1, so if no list is ever delivered the count matches no expected value. The drain
     * and the looper idle let the first list arrive before the subscription is disposed.
     */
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

        // A single recent entry is saved straight into storage, so the count starts at 1.
        AppStorage.getInstance().saveRecentDocs(arrayListOf(RecentDocDao("LAW", "1", "Civil code", null, null, 0, null, null, null, null, null, null)))
        assertEquals(1, recentCount())
        prefs.findPreference<androidx.preference.Preference>("clearHistory")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog asks first; declining keeps the history, confirming clears it
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        // The confirmation text is read from the dialog's standard message view.
        assertEquals("Remove all documents from the Recent list?", ask.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Declining must leave the entry in place.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertEquals(1, recentCount())
        prefs.findPreference<androidx.preference.Preference>("clearHistory")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The clearing runs as queued work, so the drain and idle come before counting again.
        DocServerFixture.drain()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, recentCount())

        // Search history is cleared at once (a query is first stored with addSearchQuery)
        AppStorage.getInstance().addSearchQuery("civil code")
        // No dialog is involved here: one click and a drain empty the stored query history.
        prefs.findPreference<androidx.preference.Preference>("clearSearchHistory")!!.performClick()
        DocServerFixture.drain()
        assertTrue(AppStorage.getInstance().history.isEmpty())
    }

    @Test
    fun turningWifiOnlyOffRunsTheUpdateThatWaitsForWifi() {
        DocServerFixture.startApp()
        val service = ContentLoader.getInstance()
        // A favourite with a bookmark gives the update a document to download.
        val info = DocServerFixture.await<DocInfoDao> { service.loadDocInfo("LAW", "1002", "1002", null, false, null, it) }
        val labour = DocServerFixture.await<FavDocItemDao> { service.loadFavDocItem(info, it) }
        DocServerFixture.await<AddBookmarkResult> { service.addBookmark(labour, FavBookmarkDao("", "0", 0, "p0"), it) }
        // on the mobile network that the host reports, a Wi-Fi only update waits
        PreferenceManager.getDefaultSharedPreferences(CalveRaApp.getInstance()).edit().putBoolean("onlyWiFi", true).commit()
        runBlocking { updateWork(AdditionalEvents.UpdateType.MANUAL) }
        // With Wi-Fi only on, the update stops in CONNECTION_REQUIRED instead of running.
        assertEquals(UpdateState.Status.CONNECTION_REQUIRED, UpdateStateHolder.getInstance().status)

        val activity = Robolectric.buildActivity(CalveRaPreferencesActivity::class.java).setup().get()
        val prefs = activity.supportFragmentManager.fragments.first { it is PreferenceFragmentCompat } as PreferenceFragmentCompat
        // The click turns the checked option off.
        prefs.findPreference<CheckBoxPreference>("onlyWiFi")!!.performClick()
        assertFalse(CalveRaApp.getInstance().settings.isOnlyWiFi)
        // With the option off, the waiting update runs to DONE without being started again by the
        // test.
        DocServerFixture.waitUntil { UpdateStateHolder.getInstance().status == UpdateState.Status.DONE }
    }

    /**
     * A new home activity is built on every call, so the menu shows the sign-in state current at
     * that moment.
     */
    private fun drawer() =
        Robolectric.buildActivity(CalveRaHomeActivity::class.java).setup().get().findViewById<NavigationView>(R.id.navigation)!!.menu

    /** Runs the block with the stand-in's sign-in pages as the app's endpoint and its documents behind them. */
    private fun withSignInRequired(block: () -> Unit) {
        // The override is set before startApp, so the app starts with the server's sign-in path as
        // its endpoint.
        val server = DocServerFixture.server
        AppConfig.setStringOverride("efa_endpoint", server.url() + "/cgi/efa.cgi")
        DocServerFixture.startApp()
        // the app's server switch builds its client anew, with the endpoint set
        ApiRepository.switchServer(server.url())
        // From here on the server demands sign-in until the finally block turns it off again.
        server.signInRequired = true
        try {
            block()
        } finally {
            server.signInRequired = false
            AppConfig.clearOverrides()
        }
    }

    @Test
    fun accountSignInOnTheSignInPagesActivatesTheSessionOnTheServerItEndedOn() = withSignInRequired {
        val intent = Intent().putExtra("efaMode", "login")
        val activity = Robolectric.buildActivity(CalveRaEfaActivity::class.java, intent).setup().get()
        val webView = activity.findViewById<WebView>(R.id.efa_webview)!!
        val login = shadowOf(webView).lastLoadedUrl
        // In login mode the web view is sent to the endpoint with authType=login.
        assertEquals(DocServerFixture.server.url() + "/cgi/efa.cgi/?authType=login", login)

        // the login page shows, with its cookie
        CookieManager.getInstance().setCookie(login, URL(login).openConnection().getHeaderField("Set-Cookie"))
        // Called by hand, because the shadow web view never finishes loading a page by itself.
        shadowOf(webView).webViewClient.onPageFinished(webView, login)
        assertEquals(View.VISIBLE, webView.visibility)
        // the page's form posts, as the web view does, and is sent on to the server's home page with a session cookie
        val post = URL(login).openConnection() as HttpURLConnection
        // Redirects are not followed, so the redirect's own Location and Set-Cookie headers can be
        // read.
        post.instanceFollowRedirects = false
        post.doOutput = true
        post.outputStream.use { it.write("login=reader&password=secret".toByteArray()) }
        // Location holds a path, so it is joined to the server's base URL to make the home page
        // address.
        val home = DocServerFixture.server.url() + post.getHeaderField("Location")
        CookieManager.getInstance().setCookie(home, post.getHeaderField("Set-Cookie"))
        shadowOf(webView).webViewClient.onPageFinished(webView, home)
        // Reaching the home page with a session cookie makes the activity finish.
        DocServerFixture.waitUntil { activity.isFinishing }
        // the page's cookie is kept, and the app's own requests carry it past the sign-in
        val session = CookieStore(activity).loadForRequest(home.toHttpUrl()).single { it.name == "session" }.value
        // The value the app stored must be the one the server set, which begins the Set-Cookie
        // header.
        assertTrue(post.getHeaderField("Set-Cookie").startsWith("session=$session"))
        DocServerFixture.await<DocInfoDao> { ContentLoader.getInstance().loadDocInfo("LAW", "1001", "1001", null, false, null, it) }
        // signed in, the drawer offers the logout
        assertTrue(drawer().findItem(R.id.drawer_item_logout).isVisible)
        assertFalse(drawer().findItem(R.id.drawer_item_account).isVisible)
    }

    @Test
    fun sessionThatTheServerRefusesEndsInTheSignInFailedMessage() = withSignInRequired {
        val activity = Robolectric.buildActivity(CalveRaEfaActivity::class.java, Intent().putExtra("efaMode", "login")).setup().get()
        val webView = activity.findViewById<WebView>(R.id.efa_webview)!!
        val home = DocServerFixture.server.url() + "/cgi/online.cgi?req=home"
        // A session value the server does not know is set before the home page is reported as
        // finished.
        CookieManager.getInstance().setCookie(home, "session=unknown")
        shadowOf(webView).webViewClient.onPageFinished(webView, home)
        val message = activity.getString(R.string.snack_auth_failed)
        DocServerFixture.waitUntil { activity.window.decorView.findViewById<TextView>(R.id.snackbar_text)?.text?.toString() == message }
        // On a refused session the snackbar shows the failure text and the sign-in screen stays
        // open.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun documentRequestSentOnToTheSignInPagesOpensThemThere() = withSignInRequired {
        // A document request made while sign-in is required.
        val viewer = Robolectric.buildActivity(DocViewerActivity::class.java,
            DocViewerIntent(CalveRaApp.getInstance()).apply { setDocument("LAW", "1001") }).setup().get()
        // peekNextStartedActivity leaves the intent in place, so nextStartedActivity can still
        // take it on the next line.
        DocServerFixture.waitUntil { shadowOf(viewer).peekNextStartedActivity()?.component?.className == CalveRaEfaActivity::class.java.name }
        val signIn = Robolectric.buildActivity(CalveRaEfaActivity::class.java, shadowOf(viewer).nextStartedActivity).setup().get()
        val webView = signIn.findViewById<WebView>(R.id.efa_webview)!!
        // startsWith is used because more may follow the login query in this URL.
        assertTrue(shadowOf(webView).lastLoadedUrl.startsWith(DocServerFixture.server.url() + "/cgi/efa.cgi/?authType=login"))

        // a redirect off the sign-in pages' host is not loaded: the sign-in starts at its login page
        val elsewhere = Intent().putExtra("efaMode", "redirect").putExtra("efaRedirectUrl", "http://example.org/cgi/efa.cgi/")
        val other = Robolectric.buildActivity(CalveRaEfaActivity::class.java, elsewhere).setup().get()
        // That redirect is not loaded; the web view goes to the endpoint's login page instead.
        assertEquals(DocServerFixture.server.url() + "/cgi/efa.cgi/?authType=login",
            shadowOf(other.findViewById<WebView>(R.id.efa_webview)!!).lastLoadedUrl)
    }

    @Test
    fun accountSignOutOpensTheSignInServersLogoutPage() {
        DocServerFixture.startApp()
        val activity = Robolectric.buildActivity(CalveRaEfaActivity::class.java, Intent().putExtra("efaMode", "logout")).setup().get()
        val webView = activity.findViewById<WebView>(R.id.efa_webview)!!
        // Logout mode ends at a URL ending in "/logout", reached only after the activity has done
        // its work, hence the wait.
        DocServerFixture.waitUntil { shadowOf(webView).lastLoadedUrl?.endsWith("/logout") == true }
        // signed out, the drawer offers the sign-in again
        assertTrue(drawer().findItem(R.id.drawer_item_account).isVisible)
        assertFalse(drawer().findItem(R.id.drawer_item_logout).isVisible)
        // the next test's requests go to the stand-in again
        ApiRepository.switchServer(DocServerFixture.server.url())
    }

    @Test
    fun accountScreenShowsTheLoginAndLogoutClearsItAndOpensTheSignIn() {
        DocServerFixture.startApp()
        // The login is written straight into the settings, without any sign-in taking place.
        CalveRaApp.getInstance().settings.login = "reader@example.org"
        val activity = Robolectric.buildActivity(CalveRaAccountActivity::class.java).setup().get()
        assertEquals("reader@example.org", activity.findViewById<TextView>(R.id.preference_login)!!.text.toString())
        activity.findViewById<View>(R.id.button_logout)!!.performClick()
        // The logout button clears the stored login to null.
        assertEquals(null, CalveRaApp.getInstance().settings.login)
        val signIn = shadowOf(activity).nextStartedActivity
        assertEquals(CalveRaEfaActivity::class.java.name, signIn.component!!.className)
        // The logout button then opens the sign-in activity in login mode.
        assertEquals("login", signIn.getStringExtra("efaMode"))
    }
}
