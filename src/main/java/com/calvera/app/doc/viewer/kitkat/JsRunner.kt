/*
 * Drives the document page in a WebView by building JavaScript call strings and running them with
 * evaluateJavascript. PositionFormatter renders positions as JS object literals, and bookmarks are
 * sent as a JSON array. Queries that need an answer suspend the caller until BookmarkCallback or
 * SelectionBookmarkCallback parses the returned JSON. Most other calls pass a null callback, while
 * positionTo and requestAttachZone run theirs once the script has finished.
 */
package com.calvera.app.doc.viewer.kitkat

import android.util.Log
import android.webkit.WebView
import bookmarks.Bookmark
import com.calvera.app.daos.DocZoneDao
import com.calvera.app.doc.viewer.DocViewPosition
import com.calvera.onlinex.model.BookmarkDraft
import com.calvera.onlinex.model.Position
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale

class JsRunner(val webView: WebView) {

    companion object PositionFormatter {
        /**
         * A paragraph at index 3 renders as {para: 3}, and a segment in paragraph 3 with segment
         * index 1 renders as {para: 3, segm: 1}. A null or any other position renders as the JS
         * literal null.
         */
        fun format(position: DocViewPosition?) = when (position) {
            is DocViewPosition.ParagraphPosition ->
                "{para: ${position.paragraph.index}}"
            is DocViewPosition.SegmentPosition ->
                "{para: ${position.segment.paragraphIndex}, segm: ${position.segment.segmentIndex}}"
            else -> "null"
        }
    }

    /**
     * This is a second WebView, created from the same context on the first loadUrl call, and it is
     * the one that receives loaded URLs instead of the displayed webView.
     */
    private val webViewHistory by lazy { WebView(webView.context) }

    fun loadUrl(url: String) {
        webViewHistory.loadUrl(url)
    }

    suspend fun getCurrentBookmark(activityStop: Boolean): Result<BookmarkDraft> = suspendCancellableCoroutine {
        // Orientation and scale are sent as zero, and %b writes activityStop as true or false.
        val orient = 0
        val scale = 0
        val js = String.format(Locale.US,
                "GetCurrentBookmark(%d, %d, %b, true)", orient, scale, activityStop)
        // The callback holds the continuation and resumes it when the script's result arrives.
        val callback = BookmarkCallback(it)
        webView.evaluateJavascript(js, callback)
    }

    suspend fun getUserSelectionBookmark(): Result<BookmarkDraft> = suspendCancellableCoroutine {
        val js = "GetUserSelectionBookmark()"
        webView.evaluateJavascript(js, SelectionBookmarkCallback(it))
    }

    fun removeCurrentMark(removeColorOnly: Boolean) {
        val js = "removeCurrent($removeColorOnly)"
        this.webView.evaluateJavascript(js, null)
    }

    fun setImageLoadingResult(url: String, isLoaded: Boolean) {
        // escape the url so it stays inside the single-quoted JS string literal
        val escapedUrl = url.replace("\\", "\\\\").replace("'", "\\'")
        val js = "setImageLoadingResult('$escapedUrl', $isLoaded)"
        this.webView.evaluateJavascript(js, null)
    }

    fun positionTo(docViewPosition: DocViewPosition, callback: () -> Unit) {
        val js = String.format("positionTo(%s)", PositionFormatter.format(docViewPosition))
        this.webView.evaluateJavascript(js) { callback() }
    }

    fun requestAttachZone(
            zoneUuid: String,
            docZoneDao: DocZoneDao,
            docViewPosition: DocViewPosition?,
            callback: () -> Unit
    ) {
        val strategy = docZoneDao.strategy
        // A null position stays null and is interpolated as the literal null, the same text that
        // format gives for null.
        val refPosition = docViewPosition?.let { PositionFormatter.format(it) }
        val dockType = docZoneDao.dockType
        val direction = docZoneDao.direction
        val js = "RequestAttachZone('$zoneUuid', $strategy, $refPosition, $dockType, $direction)"
        webView.evaluateJavascript(js) { callback() }
    }

    fun setBodyClass(bodyClass: String) {
        val js = "SetBodyClass('$bodyClass')"
        this.webView.evaluateJavascript(js, null)
    }

    fun setBookmarks(bookmarks: List<Bookmark>) {
        try {
            // If building the array fails, the error is logged and nothing is sent to the page.
            val data = toBookmarksJson(bookmarks)
            val js = "SetBookmarks($data)"
            webView.evaluateJavascript(js, null)
        } catch (e: Exception) {
            Log.e("CalveRa-App", "SetBookmarks failed", e)
        }
    }

    fun setBottomPadding(height: Int) {
        // The height reaches the script as a quoted string, so 48 becomes '48'.
        val js = "setBottomPadding('$height')"
        this.webView.evaluateJavascript(js, null)
    }

    private fun toBookmarksJson (bookmarks: List<Bookmark>): JSONArray {
        val json = JSONArray()
        // NullBookmarks and non-paragraph positions map to null and are dropped, so the array can
        // be shorter than the input list.
        bookmarks
                .mapNotNull { toBookmarkJson(it) }
                .forEach { json.put(it) }

        return json
    }

    private fun toBookmarkJson (bookmark: Bookmark): JSONObject? {
        return when (bookmark) {
            is Bookmark.NullBookmark -> {
                // just skip
                null
            }
            is Bookmark.PositionBookmark -> {
                // render only paragraphs
                when (val position = bookmark.entry.position) {
                    is Position.Paragraph -> JSONObject().apply {
                        // The position's toString text goes under the par key, the same key the
                        // bookmark callbacks read back.
                        put("par", position.toString())
                    }
                    else -> null
                }
            }
        }
    }
}
