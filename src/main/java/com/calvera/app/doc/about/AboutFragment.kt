/*
 * Shows a document's about text in a WebView inside a fullscreen dialog. The host activity must
 * implement AboutController: onAttach stores it, and onViewCreated observes its DocInfoDao
 * LiveData, running populateDocInfo once the fragment is started. populateDocInfo loads CSS
 * through ContentLoader, builds an HtmlPage from the dao's esse with paddings and that CSS, and
 * loads it into the WebView. Link taps do not navigate inside the WebView; UrlLoadingClient hands
 * them to the controller and then calls the page's addUrlToHistory script.
 */
package com.calvera.app.doc.about

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import app.ui.dialog.FullscreenDialogFragment
import com.calvera.app.R
import com.calvera.app.core.DeviceUtils
import com.calvera.app.daos.CSSDao
import com.calvera.app.daos.DocInfoDao
import com.calvera.app.html.CssBuilder
import com.calvera.app.html.HtmlPage
import com.calvera.app.html.Link
import com.calvera.app.html.LinkParser
import com.calvera.app.retrofit.loader.ContentLoader
import com.calvera.app.retrofit.loader.Result2
import com.calvera.app.retrofit.loader.loadCssDao
import com.calvera.stat.flurry.DocumentEvents.LinkPressedSource

@SuppressLint("SetJavaScriptEnabled")
class AboutFragment : FullscreenDialogFragment() {
    private lateinit var controller : AboutController
    private lateinit var webView: WebView

    override fun getTitle(): String =
        getString(R.string.doc_about)

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Failing here makes sure controller is set before onViewCreated uses it, so a host
        // without the interface crashes at attach time.
        if (context !is AboutController) {
            throw ClassCastException("$context must implement AboutController")
        }

        controller = context
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must be assigned before any DocInfoDao arrives, because populateDocInfo changes this
        // view's settings and content.
        webView = view.findViewById(R.id.about_webview)!!

        // Each LiveData value starts a new load, including a value already held when observing
        // begins. launchWhenStarted holds the suspending load until the fragment is at least
        // STARTED.
        controller.observeDocInfo().observe(viewLifecycleOwner) { docInfo ->
            lifecycleScope.launchWhenStarted {
                populateDocInfo(docInfo)
            }
        }
    }

    suspend fun populateDocInfo(dao : DocInfoDao?) {
        // A missing dao or esse body leaves nothing to show, so the dialog closes instead of
        // showing an empty page.
        if (dao == null || dao.esse == null) {
            dismissDialog()
            return
        }

        val result = ContentLoader.getInstance().loadCssDao()
        // Any non-success result falls back to an empty string, so the page still renders, just
        // without the loaded CSS and prepended font faces.
        val css = if (result is Result2.Success<*>) {
            val cssDao = result.value as CSSDao
            val builder = CssBuilder(cssDao)
            builder.prependFontFace()
            builder.css
        } else {
            ""
        }

        val builder = HtmlPage.HtmlPageBuilder(dao.esse)
        builder.setHasOnLoad(false)
        // Dimensions come back in pixels, and dividing by density gives dp. For example, 48 px at
        // density 2.0 becomes 24. The bottom padding uses the close-button height dimension.
        builder.setPaddingTop((resources.getDimension(R.dimen.about_padding_top) / resources.displayMetrics.density).toInt())
        builder.setPaddingBottom((resources.getDimension(R.dimen.doc_dialog_fabclose_button_height) / resources.displayMetrics.density).toInt())
        builder.setExtraCss(css)


        val ws = webView.settings
        // JavaScript must be on for the addUrlToHistory call made in UrlLoadingClient.
        ws.javaScriptEnabled = true
        if (DeviceUtils.isLollipopOrLater()) {
            // mixedContentMode only exists from Lollipop onward, hence the version check.
            ws.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }

        // Set before loading so that taps on links in the loaded page reach the override below.
        webView.webViewClient = UrlLoadingClient(builder)
        webView.loadDataWithBaseURL("http://docs.example", builder.build(), "text/html", "utf-8", "")
    }

    override fun getContentLayoutId(): Int =
        R.layout.about

    override fun getHeaderLayoutId(): Int =
        R.layout.fullscreen_dialog_header_def

    override fun onDestroyView() {
        super.onDestroyView()
    }


    private inner class UrlLoadingClient(builder : HtmlPage.HtmlPageBuilder) : WebViewClient() {
        /**
         * Returning true keeps the WebView from navigating. The URL is parsed and given to the
         * controller with ABOUT_DOC as the source, then recorded through the page script.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            controller.openLink(LinkParser.parseLink(url), LinkPressedSource.ABOUT_DOC)

            // escape the url so it stays inside the single-quoted JS string
            val escapedUrl = url.replace("\\", "\\\\").replace("'", "\\'")
            val addUrlToHistoryString = String.format("addUrlToHistory('%s')", escapedUrl)
            webView.evaluateJavascript(addUrlToHistoryString, null)
            return true
        }
    }

    /**
     * Contract for the host activity: it supplies the document info stream and opens links tapped
     * on this page.
     */
    interface AboutController {
        fun observeDocInfo(): LiveData<DocInfoDao>
        fun openLink(link: Link, source: LinkPressedSource)
    }
}
