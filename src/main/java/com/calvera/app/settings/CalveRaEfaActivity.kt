/*
 * Runs a web login or logout in a WebView and turns the resulting browser session into an app
 * session. The intent's "efaMode" extra picks the first step: load the login page or an allowed
 * redirect URL, log out, or close at once. After each page load, the WebView's cookies for that
 * URL are copied into the app's CookieStore. Once the online.cgi home page is reached, the view is
 * hidden and tryActivateSession calls loadRefreshDao on the server part of the URL. Success closes
 * the screen; failure logs out and shows a snackbar that stays until dismissed.
 */
package com.calvera.app.settings

import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import com.calvera.app.R
import com.calvera.app.core.AppConfig
import com.calvera.app.core.CalveRaApp
import com.calvera.app.core.DeviceUtils
import com.calvera.app.cookies.CookieStore
import com.calvera.app.daos.DaoInvalidException
import com.calvera.app.navdrawer.AppBarDrawerActivity
import com.calvera.app.retrofit.api.ApiUtils
import com.calvera.app.retrofit.loader.DocumentService
import com.calvera.app.retrofit.loader.Result2
import com.calvera.app.retrofit.loader.checkAvailability
import com.calvera.app.retrofit.loader.loadRefreshDao
import com.google.android.material.snackbar.Snackbar
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class CalveRaEfaActivity : AppBarDrawerActivity() {
    /**
     * The page-finished callback saves each loaded page's cookies into this store.
     */
    private val cookieStore = CookieStore(CalveRaApp.getInstance())

    override fun onPostInitHook() {
        super.onPostInitHook()

        setContentView(R.layout.account)

        val webView = findViewById<WebView>(R.id.efa_webview)!!
        with(webView.settings) {
            javaScriptEnabled = true
            // mixedContentMode exists only from API 21, hence the version check; NEVER_ALLOW stops
            // HTTPS pages from loading HTTP resources.
            if (DeviceUtils.isLollipopOrLater()) {
                mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            }
        }

        webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String?) {
                    super.onPageFinished(view, url)

                    if (url != null) {
                        // toHttpUrl throws IllegalArgumentException for a URL that is not http or
                        // https.
                        val urlParsed = url.toHttpUrl()
                        // getCookie returns a "a=1; b=2" style string or null; orEmpty turns null
                        // into an empty string, each piece is parsed against the page URL, and
                        // pieces Cookie.parse rejects are dropped.
                        val cookies = CookieManager.getInstance().getCookie(url).orEmpty().split(";").mapNotNull { rawCookie ->
                            Cookie.parse(urlParsed, rawCookie)
                        }
                        cookieStore.saveFromResponse(urlParsed, cookies)

                        val logoutStatus = url.contains("req=home") && url.contains("/cgi/online.cgi")
                        if (logoutStatus) {
                            // Home page reached: hide the page and activate the session on the server part of the URL.
                            val webView = findViewById<WebView>(R.id.efa_webview)!!
                            webView.visibility = View.INVISIBLE

                            // launchWhenStarted suspends the block while the activity is below the
                            // started state, so the session call and its snackbar run only while
                            // the screen is shown.
                            lifecycleScope.launchWhenStarted {
                                val endpointPartEnd = url.indexOf("/cgi/online.cgi")
                                val endpoint = url.substring(0, endpointPartEnd)
                                tryActivateSession(endpoint)
                            }
                        } else {
                            val webView = findViewById<WebView>(R.id.efa_webview)!!
                            webView.visibility = View.VISIBLE
                        }
                    }
                }
        }

        val efaMode = intent.extras?.getString("efaMode")
        when (efaMode) {
            "redirect" -> {
                val webView = findViewById<WebView>(R.id.efa_webview)!!
                // The redirect URL is used only when its host equals the configured endpoint's
                // host; otherwise, or when the extra is absent, the default login page loads.
                val efaRedirectUrl = intent.getStringExtra("efaRedirectUrl")?.takeIf { isEfaUrl(it) }
                webView.loadUrl(efaRedirectUrl ?: AppConfig.getEfaEndpoint() + "/?authType=login")
            }
            "login" -> {
                val webView = findViewById<WebView>(R.id.efa_webview)!!
                webView.loadUrl(AppConfig.getEfaEndpoint() + "/?authType=login")
            }
            "logout" -> lifecycleScope.launchWhenStarted {
                logout()
            }
            else -> {
                // A missing or unknown mode closes the screen without loading anything.
                finish()
            }
        }
    }

    /**
     * Only hosts are compared, not scheme, port or path; the result is false when either URL fails
     * to parse.
     */
    private fun isEfaUrl(url: String): Boolean {
        val endpointHost = AppConfig.getEfaEndpoint().toHttpUrlOrNull()?.host ?: return false
        return url.toHttpUrlOrNull()?.host == endpointHost
    }

    /**
     * Waits for checkAvailability before loading the logout page, then calls updateMenuForLogin.
     */
    internal suspend fun logout() {
        val docService = DocumentService.getInstance()
        docService.checkAvailability()
        val webView = findViewById<WebView>(R.id.efa_webview)!!
        webView.loadUrl(AppConfig.getEfaEndpoint() + "/logout")
        updateMenuForLogin()
    }

    /**
     * endpoint is the URL prefix before "/cgi/online.cgi", as cut out in onPageFinished.
     */
    internal suspend fun tryActivateSession(endpoint: String) {
        val docService = DocumentService.getInstance()
        val daoResult = docService.loadRefreshDao(endpoint)
        when (daoResult) {
            is Result2.Success<*> -> {
                finish()
            }
            is Result2.Failure -> {
                // Logging out first puts the logout page in the WebView under the snackbar.
                logout()

                val snackbar: Snackbar
                // An invalid DAO or a not-found error gets the maximum-connections message; every
                // other error gets the authentication-failed message. Both snackbars are
                // indefinite, so they stay until their OK action dismisses them.
                if (daoResult.error is DaoInvalidException || ApiUtils.isNotFound(daoResult.error)) {
                    val webView = findViewById<WebView>(R.id.efa_webview)!!
                    snackbar = Snackbar.make(webView, R.string.snack_max_connection_reached, Snackbar.LENGTH_INDEFINITE)
                    snackbar.setAction(R.string.ok, SnackbarDismissListener(snackbar))
                } else {
                    val webView = findViewById<WebView>(R.id.efa_webview)!!
                    snackbar = Snackbar.make(webView, R.string.snack_auth_failed, Snackbar.LENGTH_INDEFINITE)
                    snackbar.setAction(R.string.ok, SnackbarOkListener(snackbar))
                }

                snackbar.show()
            }
        }
    }

    override fun getSelectedMenuId(): Int = R.id.drawer_item_account
}
