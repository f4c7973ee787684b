/*
 * Shows a document in a WebView and loads its zones one at a time as the reader scrolls. The first
 * rendered zone builds a whole HTML page that holds stubs for every zone. Later zones are attached
 * by the page's script, which pulls their HTML through a script bridge using a random key. Scroll
 * reports from the script update a ScrollState, which decides the next zone to request from the
 * controller, while a ZoneRegistry records pending and shown zones. A scrolling flag defers zone
 * requests while an attach or a delayed scroll is in progress, and loadPendingWaypoint replays the
 * deferred request afterwards.
 */
package com.calvera.app.doc.viewer.kitkat

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.Handler
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.calvera.app.R
import com.calvera.app.core.DeviceUtils
import com.calvera.app.daos.DocInfoDao
import com.calvera.app.daos.DocZoneContentDao
import com.calvera.app.daos.DocZoneDao
import com.calvera.app.daos.FavBookmarkDao
import com.calvera.app.daos.FavDocItemDao
import com.calvera.app.daos.FragmentListDao
import com.calvera.app.doc.viewer.AccuratePosition
import com.calvera.app.doc.viewer.BaseDocView
import com.calvera.app.doc.viewer.BookmarkParagraph
import com.calvera.app.doc.viewer.DocumentPage
import com.calvera.app.doc.viewer.ZoneListener
import com.calvera.app.doc.viewer.ZoneLoadingSpec
import com.calvera.app.html.CssBuilder
import com.calvera.app.html.HtmlPage
import com.calvera.app.html.LinkParser
import com.calvera.app.retrofit.loader.ContentLoader
import com.calvera.app.retrofit.loader.ErrorIgnoringCallback
import com.calvera.app.retrofit.loader.Result2
import com.calvera.app.retrofit.loader.loadCssDao
import com.calvera.app.retrofit.loader.loadFile
import com.calvera.app.util.ActivityUtils
import com.calvera.app.util.CrashlyticsUtils
import com.calvera.stat.flurry.DocumentEvents
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.runBlocking
import java.net.URI
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * Отображение документа в WebView с подгрузкой зон по мере прокрутки.
 */
@SuppressLint("SetJavaScriptEnabled")
class DocumentView constructor(context: Context, attrs: AttributeSet) : BaseDocView(context, attrs), ObservableWebView.ScrollListener {

    /**
     * Assigned in initWebView, which runs from the init block, so it is set before any other
     * method can run.
     */
    private lateinit var webView: ObservableWebView

    /**
     * Set only through setDocInfo. Because it is lateinit, zone lookups made before that call
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var docInfo: DocInfoDao

    /**
     * True while the page is attaching a zone or a delayed scrollTo is pending. While it is set,
     * scroll reports only mark the waypoint enabled instead of loading zones.
     */
    private var scrolling = false
    /**
     * Last position passed to scrollToPosition. getReadingStateAsync reports it while no zones are
     * attached yet.
     */
    private var accuratePosition: AccuratePosition? = null
    /**
     * Set by the script's onLoaded callback. renderZone builds a full page while this is false and
     * attaches zones into the existing page once it is true. It also gates bottom padding updates.
     */
    private var documentLoaded = false
    /**
     * True for the duration of a translateBy animation, so vertical scroll events are ignored
     * meanwhile.
     */
    private var animating = false
    /**
     * Accumulated vertical offset in screen pixels, later converted to CSS pixels for the page's
     * bottom padding.
     */
    private var translationY: Int = 0
    /**
     * Outgoing side that calls into the page's script. It is a different class from the inner
     * JsBridge below, which receives calls from the script.
     */
    private lateinit var jsRunner: com.calvera.app.doc.viewer.kitkat.JsBridge
    /**
     * Set once the script reports onInitialized. isReadyToScroll requires it.
     */
    private var initialized = false

    override var lastReadingState: VisiblePositions? = null

    private val zoneRegistry = ZoneRegistry()   // состояние документа
    private val waypoint = ScrollState()        // состояние прокрутки

    /**
     * Starts at the display density and is updated by onScaleChanged. With density 2.0, renderZone
     * sets an initial scale of 200, and scrollToXY(10, 300) scrolls to (20, 600).
     */
    private var zoomScale = resources.displayMetrics.density
    private lateinit var webViewScrollDisposable: Disposable

    // Filled and cleared on the main thread, read by the page's script bridge on its own thread.
    private val zoneContentByUuid = ConcurrentHashMap<String, DocZoneContentDao>()

    /**
     * Carries scroll fractions from the script into the debounced pipeline built in initWebView.
     */
    private val webViewScrollSubject = BehaviorSubject.create<Float>()

    /**
     * Property initializers and the init block run in textual order. This client, the map and the
     * subject above must therefore stay declared before init, or initWebView would see them unset.
     */
    private val docWebViewClient = WebViewClientImpl(this)

    init {
        initWebView()
    }

    // =========================
    // Методы загрузки документа
    // =========================

    private fun registerZoneContent(dao: DocZoneContentDao): String {
        // Only the key is passed to the page. getZoneByUuid removes the entry on first read, so
        // each key returns HTML once.
        val uuid = UUID.randomUUID().toString()
        zoneContentByUuid[uuid] = dao
        return uuid
    }

    /**
     * Загрузить очередную зону документа с учетом возможной ожидаемой позиции чтения.
     */
    private fun showZone(dao: DocZoneDao, p: AccuratePosition?, spec: ZoneLoadingSpec) {
        // The request goes to the controller first, then the zone is marked pending. The mark is
        // later cleared by onZoneClosed through cancelPending.
        controller.loadZone(dao, p, spec)
        zoneRegistry.markPending(dao.page)
    }

    /**
     * Requests at most one zone per call and returns after the first request. Visible gaps are
     * filled first, then zones chosen by scroll direction. Example: visible zones are 4..6 and
     * only 6 is untracked, so 6 is loaded with a snack on failure. If 4..6 are all tracked, the
     * direction is down and there are 10 zones, it checks 7, 8 and 9 in turn.
     */
    private fun loadZones(d: ScrollState) {
        // загружаем зоны, только если waypoint уже получил положение
        if (d.topZoneIndex >= 0) {
            if (d.topZoneIndex <= d.bottomZoneIndex) {
                // если одна из видимых зон еще не загружена, загружаем первую такую
                for (pos in d.topZoneIndex..d.bottomZoneIndex) {
                    if (!zoneRegistry.isTracked(pos)) {
                        // Re-enabling the waypoint before the request lets loadPendingWaypoint run
                        // loadZones again after this zone attaches. Gaps are therefore filled one
                        // at a time.
                        d.isEnabled = true
                        val dao = docInfo.getZone(pos)
                        showZone(
                            dao,
                            null,
                            ZoneLoadingSpec(disablingWaypoints = false, showSnackOnFail = true, direction = d.direction, reload = false)
                        )
                        return
                    }
                }
            }
            if (d.isDown) {
                // при прокрутке вниз загружаем первую незагруженную из трех следующих зон
                for (o in 1..3) {
                    val nextZone = d.bottomZoneIndex + o
                    // The bound check keeps lookahead from going past the last zone.
                    if (nextZone < docInfo.zoneCount && !zoneRegistry.isTracked(nextZone)) {
                        d.isEnabled = true
                        val dao = docInfo.getZone(nextZone)
                        showZone(dao, null, ZoneLoadingSpec(disablingWaypoints = false, showSnackOnFail = false, direction = d.direction, reload = false))
                        return
                    }
                }
            } else if (d.isUndef) {
                // направление не определено: загружаем следующую зону
                val nextZone = d.bottomZoneIndex + 1
                // Unlike the other branches, this path does not re-enable the waypoint, so it does
                // not chain further loads.
                if (!zoneRegistry.isTracked(nextZone)) {
                    if (nextZone < docInfo.zoneCount) {
                        val dao = docInfo.getZone(nextZone)
                        showZone(dao, null, ZoneLoadingSpec(disablingWaypoints = false, showSnackOnFail = true, direction = d.direction, reload = false))
                    }
                }
            } else {
                // при прокрутке вверх загружаем предыдущую зону
                val prevZone = d.topZoneIndex - 1
                // Only the single previous zone is requested. Index -1 means the top visible zone
                // is already the first.
                if (prevZone >= 0 && !zoneRegistry.isTracked(prevZone)) {
                    val dao = docInfo.getZone(prevZone)
                    showZone(dao, null, ZoneLoadingSpec(disablingWaypoints = false, showSnackOnFail = true, direction = d.direction, reload = false))
                }
            }
        }
    }

    // ======================
    // Вспомогательные методы
    // ======================

    private fun hasActiveContext(): Boolean {
        // True only when a context exists and DeviceUtils reports the device is not a phone. It
        // gates the translate animation and padding updates.
        return context != null && !DeviceUtils.isPhone(context)
    }

    /**
     * Walks the ContextWrapper chain to find the Activity. When it returns null, bridge callbacks
     * that post to the UI thread are silently skipped.
     */
    private fun getActivity(): Activity? {
        var context = context
        while (context is ContextWrapper) {
            if (context is Activity) {
                return context
            }
            context = context.baseContext
        }
        return null
    }

    /**
     * Конец диапазона для js: конец нижней зоны waypoint, иначе конец последней зоны документа
     */
    private val end: Int
        get() {
            // Example: waypoint bottom zone 5 gives zone 5's end. With no waypoint and no last
            // zone, Int.MAX_VALUE serves as an open upper bound.
            if (waypoint.bottomZoneIndex >= 0) {
                val zoneDao = docInfo.getZone(waypoint.bottomZoneIndex)
                return zoneDao.end
            }
            var key = Int.MAX_VALUE
            val lastZoneDao = docInfo.lastZone
            if (lastZoneDao != null) {
                key = lastZoneDao.end
            }
            return key
        }

    // отступ в пикселях экрана переводим в css-пиксели
    private val htmlBottomPaddingPx: Int
        get() = (translationY / resources.displayMetrics.density).toInt()

    /**
     * Начало диапазона для js: начало верхней зоны waypoint, иначе начало первой зоны документа
     */
    private val start: Int
        get() {
            val start: Int
            // The fallback reads zone 0, so at least one zone must exist when no waypoint has been
            // reported.
            if (waypoint.topZoneIndex >= 0) {
                val zoneDao = docInfo.getZone(waypoint.topZoneIndex)
                start = zoneDao.start
            } else {
                val zoneDao = docInfo.getZone(0)
                start = zoneDao.start
            }
            return start
        }

    /**
     * Загрузить зоны, если есть ожидающая waypoint
     */
    private fun loadPendingWaypoint() {
        // The flag is cleared before loadZones because loadZones may set it again for a chained
        // load.
        if (waypoint.isEnabled) {
            waypoint.isEnabled = false
            loadZones(waypoint)
        }
    }

    /**
     * A trailing slash is added so that relative URLs in the page resolve beneath this base rather
     * than replacing its last segment.
     */
    fun buildDocUrl(docInfoItem: DocInfoDao?): String {
        val baseUrl = docInfoItem?.baseURL ?: String.format("http://docs-viewer.example/cgi/online.cgi?req=doc&base=%s&n=%s", docInfoItem?.base, docInfoItem?.docNumber)
        return if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/"
    }

    /**
     * Инициализировать документ
     */
    protected fun initWebView() {
        // Inflates the layout directly into this view (attachToRoot is true), then looks up the
        // WebView inside it.
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.docview_kitkat_fragment, this, true)

        webView = findViewById(R.id.docview_webview)!!
        val settings = webView.settings
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        settings.useWideViewPort = true
        // Script must run for both bridge directions to work.
        settings.javaScriptEnabled = true
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.allowUniversalAccessFromFileURLs = false
        if (DeviceUtils.isLollipopOrLater()) {
            // This WebView setting exists only from Lollipop on, hence the version check.
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        webView.webViewClient = docWebViewClient
        webView.webChromeClient = ConsoleChromeClient()
        webView.setListener(this)
        // Exposes the inner JsBridge to the page as "android". Its annotated methods are called on
        // the WebView's own background thread, not the main thread.
        webView.addJavascriptInterface(JsBridge(), "android")
        // Created after the interface is registered and the WebView is configured.
        jsRunner = com.calvera.app.doc.viewer.kitkat.JsBridge(webView)

        // Emits the reading state only after scroll fractions have paused for 100 ms. The result
        // is delivered on the main thread and reported to the controller as the current page.
        // Errors go to ErrorLogger, and onDetach disposes the subscription.
        webViewScrollDisposable = webViewScrollSubject
                .subscribeOn(Schedulers.computation())
                .debounce(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ getReadingStateAsync(object : ZoneListener {
                    override fun onPageSelected(page: DocumentPage?) {
                        // A null page is ignored, so the controller keeps its previous page.
                        page?.apply { controller.onPageChanged(this) }
                    }
                }) }, ErrorLogger)
    }

    /**
     * Receives calls from the page script on the bridge thread. Callbacks that reach the
     * controller are posted to the UI thread through the Activity.
     */
    private inner class JsBridge {

        /**
         * Acts only when waypoint.update returns true. During an attach or delayed scroll it just
         * marks the waypoint so the load is replayed later.
         */
        private fun onScrollZone(start: Int, end: Int, direction: String) {
            if (waypoint.update(start, end, direction)) {
                if (!scrolling) {
                    loadZones(waypoint)
                } else
                    waypoint.isEnabled = true
            }
        }

        // возвращает html контент зоны по uuid
        @JavascriptInterface
        fun getZoneByUuid(uuid: String): String? {
            // Returns null for an unknown or already-consumed key.
            val dao = zoneContentByUuid[uuid]
            if (dao != null) {
                zoneContentByUuid.remove(uuid)
                return dao.htmlContent
            }
            return null
        }

        // вызывается из js после инициализации страницы
        @JavascriptInterface
        fun onInitialized() {
            // The deferred waypoint is replayed here unless an attach or scroll is still running.
            // initialized is set afterwards.
            if (!scrolling) {
                loadPendingWaypoint()
            }
            initialized = true
            getActivity()?.runOnUiThread { controller.onRetry() }
        }

        // вызывается из js после загрузки страницы
        @JavascriptInterface
        fun onLoaded() {
            // After load, the document's favourite bookmarks are fetched and passed to the page as
            // JSON. Errors are ignored by the callback type.
            getActivity()?.runOnUiThread { controller.onScrollEnd() }
            ContentLoader.getInstance().loadFavDocItem(docInfo, object: ErrorIgnoringCallback<FavDocItemDao>() {
                override fun onResult(root: FavDocItemDao) {
                    val bookmarks = root.bookmarksToJson()
                    jsRunner.setBookmarks(bookmarks)
                }
            })
            // From here on, renderZone attaches zones into this page instead of rebuilding it.
            documentLoaded = true
        }

        @JavascriptInterface
        fun onScroll(start: Int, end: Int, direction: String, fraction: Float) {
           // The zone range is updated before the fraction is emitted, so the debounced
           // reading-state query sees the newest waypoint.
           onScrollZone(start, end, direction)
            webViewScrollSubject.onNext(fraction)
        }

        @JavascriptInterface
        fun onTap() {
            getActivity()?.runOnUiThread {
                controller.onZoneFailed()
            }
        }

        @JavascriptInterface
        fun onUserScroll() {
            getActivity()?.runOnUiThread { controller.setNightMode(true) }
        }

        @JavascriptInterface
        fun onZoneAttached(zone: Int) {
            // Zones attached by the script are marked shown under the index the script reports.
            zoneRegistry.markShown(zone)
        }

        @JavascriptInterface
        fun onZoneDetached(elementId: String) {
            // Drops the first four characters of the element id, matching the "zone" stub prefix
            // set in renderZone. For example, "zone12" gives 12. A non-numeric remainder throws
            // NumberFormatException on the bridge thread.
            val zone = Integer.parseInt(elementId.substring(4))
            zoneRegistry.forget(zone)
        }

        @JavascriptInterface
        fun scrollToXY(x: Float, y: Float) {
            // Zone loading is blocked for 250 ms. Script coordinates are CSS pixels and are scaled
            // by zoomScale before scrollTo, then jsRunner.enableScrollWait is called.
            scrolling = true
            webView.postDelayed({
                webView.scrollTo((x * zoomScale).toInt(), (y * zoomScale).toInt())
                scrolling = false
                jsRunner.enableScrollWait()
            }, 250)

        }
    }

    /**
     * Routes the page's object requests to ContentLoader and hands every link click to the
     * controller.
     */
    private inner class WebViewClientImpl(private val documentView: DocumentView) : WebViewClient() {

        @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
        override fun onScaleChanged(view: WebView, oldScale: Float, newScale: Float) {
            // Keeps zoomScale current for scrollToXY and for the initial scale of the next full
            // page.
            documentView.zoomScale = newScale
        }

        /**
         * Older overload taking a plain URL. Both overloads share interceptCgiObject, and
         * returning null lets the WebView load the URL itself.
         */
        override fun shouldInterceptRequest(view: WebView, url: String): WebResourceResponse? {
            if (url.contains("online.cgi") && url.contains("req=obj"))
                return interceptCgiObject(url)
            return null
        }

        override fun shouldOverrideUrlLoading(view: WebView, urlString: String): Boolean {
            var url = urlString
            if (url.contains("online.cgi") && url.contains("req=obj")) {
                // Replaces everything before "online.cgi" with cgiBaseUrl. For example,
                // "prefix/online.cgi?req=obj&id=1" becomes cgiBaseUrl + "online.cgi?req=obj&id=1".
                url = cgiBaseUrl + url.substring(url.indexOf("online.cgi"))
            }
            val link = LinkParser.parseLink(url)
            val controller = controller
            controller.onLinkPressed(link, DocumentEvents.LinkPressedSource.TEXT)
            // Only allowed links not using the file scheme go into the page history. Returning
            // true means the WebView never navigates by itself.
            if (!link.isDenied && !urlString.contains("file://")) {
                jsRunner.addUrlToHistory(urlString)
            }
            return true
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
            val url = request.url.toString()
            if (url.contains("online.cgi") && url.contains("req=obj"))
                return interceptCgiObject(url)
            return null
        }

        /**
         * Загрузка бинарного объекта с сервера
         */
        private fun interceptCgiObject(url: String): WebResourceResponse? {
           // Without a live activity the request falls back to the WebView's default loading.
           if(!ActivityUtils.isActivityAlive(documentView.getActivity()))
                return null
            val uri = URI.create("$cgiBaseUrl${url.substring(url.indexOf("online.cgi"))}")
            // The response starts empty. mimeType stays null unless loading succeeds, and that
            // null marks failure below.
            val urlResponse = WebResourceResponse(null, null, null)
            // runBlocking holds the WebView's request thread until the suspend load completes.
            // This method is called off the main thread.
            runBlocking {
                when (val result = ContentLoader.getInstance().loadFile(uri.toString())) {
                    is Result2.Success -> {
                        urlResponse.data = result.value.openStream()
                        urlResponse.mimeType = result.value.contentType
                    }
                    is Result2.Failure -> result.error?.printStackTrace()
                }
            }
            val resultLoaded = urlResponse.mimeType != null
            val activity = documentView.getActivity()
            // Each outcome is reported to the script on the UI thread, keyed by the unmodified
            // url.
            activity?.runOnUiThread { jsRunner.setImageLoadingResult(url, resultLoaded) }
            return if (resultLoaded) urlResponse else null
        }

    }

    private class ConsoleChromeClient : WebChromeClient() {
        /**
         * Console messages at error level are recorded as exceptions. Every message still gets the
         * default handling result.
         */
        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
            val res = super.onConsoleMessage(consoleMessage)
            if (consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
                CrashlyticsUtils.recordException(RuntimeException(consoleMessage.message()))
            }
            return res
        }
    }

    /**
     * Shared error consumer for the scroll pipeline. It records the throwable and rethrows
     * nothing.
     */
    private object ErrorLogger : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            CrashlyticsUtils.recordException(throwable)
        }
    }

    // ================
    // Методы докскрола
    // ================
    override fun onScrolled(webView: WebView, x: Int, y: Int, oldx: Int, oldy: Int) {
        // The vertical scrollbar is shown only at horizontal offset 0. The comparison avoids
        // redundant setter calls.
        if (webView.isVerticalScrollBarEnabled != (x == 0)) {
            webView.setVerticalScrollBarEnabled(x == 0)
        }
    }

    override fun onVerticalScroll(webView: WebView, y: Int) {
        // во время анимации сдвига прокрутку не отслеживаем
        if (animating) {
            return
        }
        // The vertical offset is forwarded as a float to controller.onScaleChanged.
        controller.onScaleChanged(y.toFloat())
    }

    override fun onBookmarkRequested() {
        controller.onPageReady()
    }

    override fun onViewSizeChanged(webView: WebView, width: Int, width1: Int, length: Int, length1: Int) {

    }

    /**
     * Chooses the zone to load. A paragraph number wins, and if findZone finds nothing, the first
     * zone is used and an exception is recorded. Otherwise the given zone is used, or the first
     * zone when none is given. animate becomes the reload flag.
     */
    override fun scrollToPosition(p: AccuratePosition, zoneDao: DocZoneDao?, animate: Boolean) {
        accuratePosition = p
        val firstZone = docInfo.getZone(0)
        // вычисляем, какую зону нам нужно загрузить
        var docZone = zoneDao
        when {
            p.hasParNum() -> {
                docZone = docInfo.findZone(p.parNum)
                if (docZone == null) {
                    CrashlyticsUtils.recordException(RuntimeException("findZone returned null for ${p.parNum}"))
                    docZone = firstZone
                }
            }
            docZone == null -> docZone = firstZone
        }
        showZone(docZone, p, ZoneLoadingSpec(disablingWaypoints = false, showSnackOnFail = false, direction = "down", reload = animate))
    }

    override fun addBookmark(bookmark: FavBookmarkDao) {
        jsRunner.addBookmarkFlag(bookmark)
    }

    /**
     * Stops the debounced scroll pipeline so it no longer posts to the controller.
     */
    override fun onDetach() {
        super.onDetach()
        webViewScrollDisposable.dispose()
    }

    val cgiBaseUrl: String
        get() {
            var baseUrl = ContentLoader.getInstance().apiUrl
            // The trailing slash lets "online.cgi..." be appended directly in the URL rewrites
            // above.
            if (baseUrl != null && !baseUrl.endsWith("/")) {
                baseUrl = "$baseUrl/"
            }
            return baseUrl
        }

    override fun getBookmarkAsync(withForeignBelowParent: Boolean, listener: (BookmarkParagraph) -> Unit) {
        // The bookmark is looked up within the start..end range of the current waypoint zones.
        jsRunner.getCurrentBookmark(start, end, withForeignBelowParent) { bookmark ->
            listener(bookmark)
        }
    }

    /**
     * There are three cases. With attached zones, the page is asked for visible paragraphs. Before
     * that, the requested position is reported if there is one. Otherwise null is reported.
     */
    override fun getReadingStateAsync(listener: ZoneListener) {
        if (hasAttachedZones()) {
            val activity = getActivity()
            // The query runs on the UI thread via the Activity, so it is dropped when no Activity
            // is found.
            activity?.runOnUiThread {
                jsRunner.getVisibleParagraphs(start, end) { page ->
                    if (page != null) {
                        listener.onPageSelected(page)
                        // Only non-null answers are cached. A null answer replays the last cached
                        // state, or an empty one.
                        lastReadingState = page
                    } else {
                        listener.onPageSelected(lastReadingState?:VisiblePositions.getEmpty())
                    }
                }
            }

        } else if (accuratePosition != null) {
            // Wraps the pending scroll target, so the reading state reflects where the document is
            // heading before anything is attached.
            listener.onPageSelected(VisiblePositions(accuratePosition!!))
        } else {
            listener.onPageSelected(null)
        }
    }

    override fun getUserSelectionBookmarkAsync(listener: (BookmarkParagraph) -> Unit) {
        jsRunner.getUserSelectionBookmark { bookmark -> listener(bookmark) }
    }

    override fun hasAttachedZones(): Boolean {
        return zoneRegistry.getZonesCount() > 0
    }

    override fun removeCurrent(addToHistory: Boolean) {
        jsRunner.removeCurrent(addToHistory)
    }

    override fun isReadyToScroll(): Boolean {
        // Both at least one registered zone and script initialization are required.
        return !zoneRegistry.isEmpty() && initialized
    }

    override fun translateBy(dy: Int, duration: Long) {
        // The flag is cleared after the duration by a Handler bound to the calling thread's
        // looper. translationY is updated even when no animation runs. Example: offset 0, dy 120
        // and density 3 give a 40 CSS-pixel bottom padding.
        animating = true
        Handler().postDelayed({ animating = false }, duration)
        if (hasActiveContext()) {
            val animation = ObjectAnimator.ofFloat(webView, View.TRANSLATION_Y, translationY.toFloat(), (translationY + dy).toFloat()).setDuration(duration)
            animation.interpolator = AnimationUtils.loadInterpolator(context, android.R.interpolator.accelerate_decelerate)
            animation.start()
        }
        translationY += dy
    }

    override fun updateBottomPadding() {
        if (documentLoaded && hasActiveContext()) {
            jsRunner.setBottomPadding(htmlBottomPaddingPx)
        }
    }

    override fun onZoneClosed(docZone: DocZoneDao, p: AccuratePosition?, isExpectedPosition: Boolean, direction: String) {
        // The pending mark is cleared first. Then, for an expected position reached while
        // scrolling up, the previous zone is requested unless this is the first zone or the
        // previous zone is already tracked.
        zoneRegistry.cancelPending(docZone.page)
        if (isExpectedPosition && "up" == direction) {
            // у первой зоны нет предыдущей
            if (docInfo.isFirstZone(docZone)) {
                return
            }
            val zoneDao = docInfo.getPreviousZone(docZone)
            if (zoneDao != null) {
                if (zoneRegistry.isTracked(zoneDao.page)) {
                    return
                }
                showZone(zoneDao, null, ZoneLoadingSpec(disablingWaypoints = false, showSnackOnFail = false, direction = direction, reload = false))
            }
        }
    }

    override fun openElement(elementId: String, animate: Boolean, zone: DocZoneDao) {
        // The controller is notified before any of the three paths below runs.
        controller.onZoneLoaded()
        if (animate) {
            // Animated opening goes through scrollToPosition, which reloads the zone.
            scrollToPosition(AccuratePosition(elementId), zone, true)
            // если зона отображена, то просто позиционируемся на элемент
        } else if (zoneRegistry.isShown(zone.page)) {
            jsRunner.positionTo(elementId, true) { controller.onScrollStart() }
        } else {
            // The zone is not shown, so it is loaded with the element as its target and waypoints
            // disabled.
            showZone(zone, AccuratePosition(elementId), ZoneLoadingSpec(disablingWaypoints = true, showSnackOnFail = true, direction = "undef", reload = animate))
        }
    }

    override fun removeBookmark(bookmark: FavBookmarkDao) {
        jsRunner.removeBookmarkFlag(bookmark)
    }

    override fun setDocInfo(newDocInfo: DocInfoDao) {
        docInfo = newDocInfo
    }

    /**
     * Empty HTML is ignored. A first zone clears the registry and waypoint and respawns the page's
     * stubs. Before the page has loaded, a full HTML page is built around this zone. After that,
     * the zone is attached through a UUID key or the view is just positioned.
     */
    override suspend fun renderZone(newZoneDao: DocZoneDao, dao: DocZoneContentDao, p: AccuratePosition?, animate: Boolean, direction: String, isFirstZone: Boolean) {
        if (TextUtils.isEmpty(dao.htmlContent)) {
            return
        }
        if (isFirstZone) {
            zoneRegistry.clear()
            waypoint.reset()
            jsRunner.respawnZones(docInfo.zoneCount, newZoneDao.page)
        }
        if (!documentLoaded) {
            val id = p?.elementId
            val isFirstDocumentZone = docInfo.isFirstZone(newZoneDao)
            val isLastDocumentZone = docInfo.isLastZone(newZoneDao)
            // The CSS stays empty when loading it fails, and the page is still built without it.
            var css = ""
            val cssDao = ContentLoader.getInstance().loadCssDao()
            if (cssDao is Result2.Success) {
                val cssBuilder = CssBuilder(cssDao.value).apply {
                    prependFontFace()
                    addIconStyles()
                    addNoSegmStyle()
                    addStubStyle()
                }
                css = cssBuilder.css
            }
            val page = HtmlPage.HtmlPageBuilder(dao.htmlContent)
            page.setStubPrefix("zone")
            page.setLastStubPadding(htmlBottomPaddingPx)
            page.setOnLoadFunction(id)
            page.setOnLoadFirstFlag(isFirstDocumentZone)
            page.setOnLoadSecondFlag(isLastDocumentZone)
            page.setStubs(docInfo.zoneCount, newZoneDao.page)
            page.setShowBackground(true)
            page.setExtraCss(css)
            // The old page's keys are discarded because the new page never requests them.
            zoneContentByUuid.clear()
            // The initial scale is given as a percentage, so the density scale maps directly to
            // it.
            webView.setInitialScale((100 * zoomScale).toInt())
            // Relative URLs resolve against buildDocUrl. Their object requests are then caught by
            // WebViewClientImpl.
            webView.loadDataWithBaseURL(buildDocUrl(docInfo), page.build(), "text/html", "utf-8", "")
            // Marked shown immediately, before the script reports onInitialized, so
            // hasAttachedZones is true from here on.
            zoneRegistry.markShown(newZoneDao.page)
            controller.onScrollStart()
        } else {
            if (!zoneRegistry.isShown(newZoneDao.page)) {
                // Set to true until the script's attach callback runs. Meanwhile, scroll reports
                // only enable the waypoint.
                scrolling = true
                Log.d("DocViewer-App", "AttachZone " + newZoneDao.page)
                val uuid = registerZoneContent(dao)
                val id = p?.elementId ?: ""
                jsRunner.requestAttachZone(uuid, newZoneDao.page, direction, id) {
                    scrolling = false
                    loadPendingWaypoint()
                    controller.onScrollStart()
                }
            } else if(p != null){
                val id = p.elementId
                jsRunner.positionTo(id, animate) {
                    controller.onScrollStart()
                    loadPendingWaypoint()
                }
            }
        }
    }

    override fun openFragment(zone: DocZoneDao, fragment: FragmentListDao.FragmentDao, animate: Boolean) {
        // The element id is "segm" plus the fragment number, so fragment 7 gives "segm7".
        openElement("segm" + fragment.number, animate, zone)
    }

    override fun onTranslationChanged(value: Int): Boolean {
        translationY = value
        // The translation is applied at once without animation. The method always returns true.
        webView.translationY = value.toFloat()
        if (documentLoaded && hasActiveContext()) {
            jsRunner.setBottomPadding(htmlBottomPaddingPx)
        }
        return true
    }

    override fun refreshBodyClass() {
        // The body class is changed only while zones are attached, within the current start..end
        // range.
        if (hasAttachedZones()) {
            val className = HtmlPage.getBodyClasses()
            jsRunner.setBodyClass(className, start, end)
        }
    }
}
