/*
 * Hosts a web login in a WebView, copies its cookies into the app's cookie store after every page
 * load, and hands the session to the app once the page reaches the gateway's home request.
 * onCreate injects dependencies and configures the WebView and its client, then picks a start
 * action from the "efaMode" extra. From then on, onPageFinished drives the flow: reaching home
 * starts tryActivateSession, which closes the activity on success. On failure it calls logout,
 * which ends the session through the loader and loads the site's logout page, then shows a
 * snackbar.
 */
package com.calvera.app.efa

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import com.calvera.app.R
import com.calvera.app.core.BaseActivity
import com.calvera.app.cookies.CookieStore
import com.calvera.app.core.Customization
import com.calvera.app.daos.DaoInvalidException
import com.calvera.app.initializer.InitializerRegistry
import com.calvera.app.retrofit.api.isConnectionLimitError
import com.calvera.app.retrofit.loader.DocumentService
import com.calvera.app.retrofit.loader.activateSession
import com.calvera.app.retrofit.loader.endSession
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class EfaActivity : BaseActivity() {

    companion object

    @Inject
    lateinit var contentLoader: DocumentService

    @Inject
    lateinit var customization: Customization

    private lateinit var efaWebView: WebView
    private lateinit var cookieJar: CookieStore

    private fun setupToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    /**
     * Accepts the "efaRedirectUrl" extra only if it parses as an HTTP URL with the same scheme and
     * host as the configured base URL; for example, an http link to the base's https host yields
     * null. An unparsable base also yields null.
     */
    private fun efaRedirectUrl(): String? {
        val base = "${customization.efaBaseUrl()}".toHttpUrlOrNull() ?: return null
        return intent.getStringExtra("efaRedirectUrl")?.takeIf { url ->
            url.toHttpUrlOrNull()?.let { it.scheme == base.scheme && it.host == base.host } == true
        }
    }

    private suspend fun logout() {
        endSession(contentLoader)
        efaWebView.loadUrl("${customization.efaBaseUrl()}/logout")
    }

    /**
     * On failure the session is ended before the error is reported, so the snackbar appears over
     * the logout page.
     */
    private suspend fun tryActivateSession(initialUrl: String) {
        activateSession(contentLoader, initialUrl).onSuccess {
            finish()
        }.onFailure {
            logout()
            // Both errors mean no further connection can be opened
            if (it is DaoInvalidException || isConnectionLimitError(it)) {

                Snackbar.make(efaWebView, R.string.snack_max_connection_reached, Snackbar.LENGTH_INDEFINITE).apply {
                    setAction(R.string.ok) { dismiss() }
                }.show()

            } else {

                Snackbar.make(efaWebView, R.string.snack_auth_failed, Snackbar.LENGTH_INDEFINITE).apply {
                    setAction(R.string.ok) { dismiss() }
                }.show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before anything reads contentLoader or customization, since reading
        // an unset lateinit field throws.
        InitializerRegistry.instance(this).inject(this)

        cookieJar = CookieStore(applicationContext)

        setContentView(R.layout.efa_activity)
        setupToolbar()

        efaWebView = findViewById<WebView>(R.id.efa_webview)!!
        efaWebView.settings.javaScriptEnabled = true
        efaWebView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

        efaWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                // A cookie header such as "a=1; b=2" is split into "a=1" and " b=2", and each part
                // is parsed against the finished page's URL.
                url?.let { urlStr ->
                    val httpUrl = urlStr.toHttpUrlOrNull()!!

                    // Copy the WebView's cookies into the app's cookie jar
                    CookieManager.getInstance().getCookie(urlStr)?.split(";")?.map { cookieStr ->
                        Cookie.parse(httpUrl, cookieStr)!!
                    }?.let {
                        cookieJar.saveFromResponse(httpUrl, it)
                    }
                    // For a URL ending in "/cgi/online.cgi?req=home", the text before the gateway
                    // path is passed on as the session's initial URL. The WebView is hidden
                    // meanwhile so the home page never shows.
                    val gatewayIndex = urlStr.indexOf("/cgi/online.cgi")
                    if (urlStr.contains("req=home") && gatewayIndex >= 0) {
                        efaWebView.visibility = View.INVISIBLE
                        // The coroutine waits until the activity is at least started before
                        // activating the session.
                        lifecycleScope.launchWhenStarted {
                            tryActivateSession(urlStr.substring(0, gatewayIndex))
                        }
                    } else {
                        efaWebView.visibility = View.VISIBLE
                    }
                }
            }
        }

        // A missing or unknown mode closes the activity at once. If the redirect is rejected, the
        // "efaRedirectUrl" mode falls back to the login page.
        when (intent.extras?.getString("efaMode")) {
            "efaRedirectUrl" -> {
                efaWebView.loadUrl(
                    efaRedirectUrl() ?: "${customization.efaBaseUrl()}/?authType=login"
                )
            }

            "login" -> {
                efaWebView.loadUrl("${customization.efaBaseUrl()}/?authType=login")
            }

            "logout" -> {
                // No page is loaded first in this mode; logout itself loads the logout page.
                lifecycleScope.launchWhenStarted { logout() }
            }

            else -> {
                finish()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow acts like the back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
