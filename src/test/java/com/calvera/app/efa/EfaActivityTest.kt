/*
 * Covers the sign-in page of EfaActivity and the CookieStore it saves into. The first test opens
 * the activity in login mode against DocServerFixture and drives the WebView client's
 * onPageFinished by hand. A page with no cookies and no gateway path keeps the view shown. A page
 * on online.cgi with a session cookie makes the activity finish with that cookie stored. The
 * second test shows that cookies are kept per host and that an expired cookie removes the stored
 * one.
 */
package com.calvera.app.efa

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import com.calvera.app.R
import com.calvera.app.cookies.CookieStore
import com.calvera.app.retrofit.loader.DocServerFixture
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EfaActivityTest {
    @Test
    fun signInKeepsThePagesCookiesAndActivatesTheSessionOnTheServerItEndedOn() {
        DocServerFixture.startApp()
        val activity = Robolectric.buildActivity(EfaActivity::class.java, Intent().putExtra("efaMode", "login")).setup().get()
        val webView = activity.findViewById<WebView>(R.id.efa_webview)!!
        // Login mode loads the server root with authType=login.
        assertTrue(shadowOf(webView).lastLoadedUrl.endsWith("/?authType=login"))

        // A page without cookies, with the home marker but off the gateway, stays shown
        shadowOf(webView).webViewClient.onPageFinished(webView, DocServerFixture.server.url() + "/?req=home")
        assertEquals(View.VISIBLE, webView.visibility)

        val home = DocServerFixture.server.url() + "/cgi/online.cgi?req=home"
        // The cookie is set before onPageFinished is driven, so it is already present for that
        // page's URL.
        CookieManager.getInstance().setCookie(home, "session=7")
        shadowOf(webView).webViewClient.onPageFinished(webView, home)
        // The test polls rather than asserting at once, because finishing does not happen
        // synchronously with the call above.
        DocServerFixture.waitUntil { activity.isFinishing }
        // A fresh CookieStore reads back session=7 for the home URL, so the value outlives the
        // activity's own store instance.
        assertEquals("7", CookieStore(activity).loadForRequest(home.toHttpUrl()).single { it.name == "session" }.value)
    }

    @Test
    fun cookiesOfOneNameFromTwoHostsAreBothKeptAndAnExpiredOneIsNotSent() {
        val app = RuntimeEnvironment.getApplication()
        val docs = "http://docs.localhost/cgi/online.cgi".toHttpUrl()
        val login = "http://login.localhost/".toHttpUrl()
        CookieStore(app).saveFromResponse(docs, listOf(Cookie.parse(docs, "session=1")!!))
        CookieStore(app).saveFromResponse(login, listOf(Cookie.parse(login, "session=2")!!))

        // A new instance sees both cookies saved through two earlier instances, so the shared name
        // session does not clash across docs.localhost and login.localhost.
        val store = CookieStore(app)
        assertEquals("1", store.loadForRequest(docs).single().value)
        assertEquals("2", store.loadForRequest(login).single().value)
        // An empty value with Max-Age=0 parses to an already expired cookie for the login host;
        // after saving it, that host gets no cookie back.
        store.saveFromResponse(login, listOf(Cookie.parse(login, "session=; Max-Age=0")!!))
        assertTrue(store.loadForRequest(login).isEmpty())
    }
}
