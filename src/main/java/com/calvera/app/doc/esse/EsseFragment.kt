package com.calvera.app.doc.esse

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import com.calvera.app.R
import com.calvera.app.daos.DocInfoDao
import com.calvera.app.html.CssHtmlBuilder
import com.calvera.app.html.buildBodyClasses
import com.calvera.app.html.buildHtml
import com.calvera.app.retrofit.loader.ContentLoader
import com.calvera.app.retrofit.loader.loadCss
import com.calvera.app.service.ClipboardHelper
import com.calvera.app.service.WhenClipboardChanged
import com.calvera.app.settings.Settings
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.html.style
import kotlinx.html.unsafe

@SuppressLint("SetJavaScriptEnabled")
class EsseFragment : Document() {

    @Inject
    lateinit var contentLoader: ContentLoader

    @Inject
    lateinit var settings: Settings

    @Inject
    lateinit var whenClipboardChanged: WhenClipboardChanged

    private lateinit var controller: AboutController
    override val layoutResId: Int get() = R.layout.fragment_esse
    override val toolbarResId: Int get() = R.layout.toolbar_simple
    override val title: String get() = getString(R.string.esse_title)
    private val webViewHistory by lazy { WebView(requireActivity()) }

    //region init
    @Override
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AboutController) controller = context
        else throw ClassCastException("$context must implement AboutController")
    }
    //endregion init

    //region display information
    private lateinit var webView: WebView

    @Override
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        webView = view.findViewById(R.id.webview)

        controller.docInfo.observe(viewLifecycleOwner) {
            lifecycleScope.launchWhenStarted {
                populateDocInfo(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            whenClipboardChanged.collectClipboardChanges(viewLifecycleOwner.lifecycle) { clipboardManager ->
                ClipboardHelper.handle(clipboardManager)
            }
        }
    }

    private suspend fun populateDocInfo(docInfo: DocInfoDao?) {
        if (docInfo?.esse == null) {
            showNoDocument()
            return
        }
        val css = contentLoader.loadCss().fold(
            onSuccess = { CssHtmlBuilder(it, requireActivity()).build().toCssString() },
            onFailure = { "" }
        )
        val bodyClasses = buildBodyClasses(
            resources.configuration.smallestScreenWidthDp >= 600,
            settings.fontSize,
            settings.isFeatureEnabled
        )
        val html = buildHtml(css, bodyClasses) {
            fun Float.convertPxToDp(): Int = (this / resources.displayMetrics.density).toInt()

            val top = resources.getDimension(R.dimen.document_top_padding).convertPxToDp()
            val bottom = resources.getDimension(R.dimen.document_bottom_padding).convertPxToDp()
            if (top != 0 && bottom != 0)
                style = "padding-top: ${top}px; padding-bottom: ${bottom}px; height: auto;"
            else if (top != 0)
                style = "padding-top: ${top}px;"
            else if (bottom != 0)
                style = "padding-bottom: ${bottom}px; height: auto;"
            unsafe { +docInfo.esse }
        }

        webView.settings.javaScriptEnabled = true
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        webView.webViewClient = UrlOverrideClient()
        webView.loadDataWithBaseURL(
            "http://android.example",
            html,
            "text/html",
            "utf-8",
            ""
        )
    }
    //endregion display information

    inner class UrlOverrideClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            webView: WebView,
            url: String
        ): Boolean {
            controller.openUrl(url)
            webViewHistory.loadUrl(url)
            return true
        }
    }

    //region controller
    interface AboutController {
        val docInfo: LiveData<DocInfoDao?>

        fun openUrl(url: String)
    }
    //endregion controller
}
