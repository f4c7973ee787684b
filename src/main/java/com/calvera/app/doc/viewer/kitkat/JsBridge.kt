/*
 * Drives the script in a WebView's page by building JavaScript call strings and running them with
 * evaluateJavascript. Calls that need an answer pass a private ValueCallback, and calls that do
 * not pass null. Each callback parses the string the script returns, either a bookmark object or
 * an array of paragraph numbers, into BookmarkParagraph or VisiblePositions, and then calls the
 * caller's lambda. When parsing fails, the failure is logged and passed to
 * CrashlyticsUtils.recordException, and the caller's lambda is not called. Results arrive later,
 * not when the method returns.
 */
package com.calvera.app.doc.viewer.kitkat

import android.text.TextUtils
import android.util.Log
import android.webkit.ValueCallback
import android.webkit.WebView
import com.calvera.app.daos.FavBookmarkDao
import com.calvera.app.doc.viewer.AccuratePosition
import com.calvera.app.doc.viewer.BookmarkParagraph
import com.calvera.app.util.CrashlyticsUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener
import java.util.Locale

class JsBridge(private val webView: WebView) {
    fun getCurrentBookmark(docSize: Int, topPadding: Int, needPosition: Boolean,
                           callback: (BookmarkParagraph) -> Unit) {
        // Locale.US keeps the %d digits ASCII on any device locale, and %b writes true or false.
        // For example, (1200, 48, false) gives GetCurrentBookmark(1200, 48, false, true).
        webView.evaluateJavascript(String.format(Locale.US,
                "GetCurrentBookmark(%d, %d, %b, true)", docSize, topPadding, needPosition),
                CurrentBookmarkCallback(callback))
    }

    fun positionTo(positionId: String, disablingWaypoints: Boolean, callback: () -> Unit) {
        // The flag only picks which script function receives the same quoted position id.
        val method = if (disablingWaypoints) "positionToDisablingWaypoints" else "positionTo"
        webView.evaluateJavascript(String.format("%s('%s')", method, positionId),
                PositionCallback(callback))
    }

    fun requestAttachZone(zoneUuid: String, height: Int, direction: String, positionId: String,
                          callback: () -> Unit) {
        // The three string arguments are wrapped in single quotes as given, and height goes in as
        // a bare number.
        webView.evaluateJavascript("RequestAttachZone('$zoneUuid', $height, '$direction', '$positionId')",
                AttachZoneCallback(callback))
    }

    fun enableScrollWait() {
        webView.evaluateJavascript("enableScrollWait()", null)
    }

    fun respawnZones(docSize: Int, topPadding: Int) {
        try {
            webView.evaluateJavascript("respawnZonesWithStub($docSize, $topPadding)", null)
        } catch (e: JSONException) {
            Log.e(TAG, "respawnZonesWithStub failed", e)
        }
    }

    fun getUserSelectionBookmark(callback: (BookmarkParagraph) -> Unit) {
        webView.evaluateJavascript("GetUserSelectionBookmark()", SelectionBookmarkCallback(callback))
    }

    fun addUrlToHistory(url: String) {
        // JSONObject.quote yields a double-quoted, escaped string literal that JavaScript accepts,
        // so the URL reaches the script intact.
        webView.evaluateJavascript("addUrlToHistory(${JSONObject.quote(url)})", null)
    }

    fun removeCurrent(keepMedia: Boolean) {
        webView.evaluateJavascript("removeCurrent($keepMedia)", null)
    }

    fun getVisibleParagraphs(docSize: Int, topPadding: Int, callback: (VisiblePositions?) -> Unit) {
        webView.evaluateJavascript("GetVisibleParagraphs($docSize, $topPadding)", VisibleParagraphsCallback(callback))
    }

    fun setImageLoadingResult(url: String, success: Boolean) {
        webView.evaluateJavascript("setImageLoadingResult(${JSONObject.quote(url)}, $success)", null)
    }

    fun setBodyClass(bodyClass: String, fontSize: Int, topPadding: Int) {
        webView.evaluateJavascript("SetBodyClass('$bodyClass', $fontSize, $topPadding)", null)
    }

    fun setBookmarks(jsonifyBookmarks: String) {
        // The argument is spliced in unquoted, so it must already be script-readable text such as
        // a JSON array or object.
        webView.evaluateJavascript("SetBookmarks(" + jsonifyBookmarks + ")", null)
    }

    fun removeBookmarkFlag(bookmark: FavBookmarkDao) {
        try {
            // The bookmark's JSON text becomes the literal argument, and a JSONException is logged
            // rather than thrown to the caller.
            webView.evaluateJavascript("RemoveBookmarkFlag(" + bookmark.toJson() + ")", null)
        } catch (e: JSONException) {
            Log.e(TAG, "RemoveBookmarkFlag failed", e)
        }
    }

    fun addBookmarkFlag(bookmark: FavBookmarkDao) {
        try {
            webView.evaluateJavascript("AddBookmarkFlag(" + bookmark.toJson() + ")", null);
        } catch (e: Exception) {
            Log.e(TAG, "AddBookmark failed", e)
        }
    }

    fun setBottomPadding(topBarHeight: Int) {
        // The value arrives in the script as a quoted string, not a number.
        webView.evaluateJavascript("setBottomPadding('$topBarHeight')", null)
    }

    /**
     * Turns GetCurrentBookmark's JSON result into a BookmarkParagraph for the caller.
     */
    private class CurrentBookmarkCallback(private val callback: (BookmarkParagraph) -> Unit) : ValueCallback<String> {
        override fun onReceiveValue(s: String?) {
            var bookmarkJson = s ?: ""
            // evaluateJavascript yields "null" when the script returns null or undefined. That
            // case, like a null string, is replaced with a bookmark at paragraph p0, offset 0,
            // with no labels, and it is reported, so the caller still gets a value.
            if (s == null || s == "null") {
                bookmarkJson = "{\"dst\":\"0\",\"labels\":\"\",\"name\":\"\",\"offset\":0,\"par\":\"p0\"}"
                CrashlyticsUtils.recordException(IllegalArgumentException("GetCurrentBookmark returns null"));
            }
            try {
                val bookmark = JSONTokener(bookmarkJson).nextValue() as JSONObject
                val labels: Array<String>
                // Labels are separated by semicolons. For example, "a;b;" splits into a, b and a
                // trailing empty string that dropLastWhile removes, and an empty labels string
                // gives an empty array.
                labels = if (!TextUtils.isEmpty(bookmark.getString("labels"))) {
                    bookmark.getString("labels").split(";").dropLastWhile { it.isEmpty() }.toTypedArray()
                } else {
                    emptyArray()
                }
                // getString and getInt throw when a key is missing, and the catch below then skips
                // the callback.
                callback(BookmarkParagraph(bookmark.getString("name"),
                        bookmark.getString("dst"),
                        labels,
                        bookmark.getInt("offset"),
                        bookmark.getString("par")))
            } catch (e: Exception) {
                Log.e(TAG, "GetCurrentBookmark returns invalid json: $bookmarkJson", e)
                CrashlyticsUtils.recordException(e);
            }
        }
    }

    private class SelectionBookmarkCallback(private val mCallback: (BookmarkParagraph) -> Unit) : ValueCallback<String> {
        override fun onReceiveValue(s: String?) {
            try {
                // Unlike the current-bookmark result, there is no default here, labels are never
                // read, and the paragraph always gets an empty label array.
                val json = JSONTokener(s).nextValue() as JSONObject
                mCallback(BookmarkParagraph(json.getString("name"),
                        json.getString("dst"),
                        emptyArray(),
                        json.getInt("offset"),
                        json.getString("par")))
            } catch (e: Exception) {
                Log.e(TAG, "GetUserSelectionBookmark returns invalid json: $s", e)
                CrashlyticsUtils.recordException(e);
            }
        }

    }

    private class VisibleParagraphsCallback(private val mCallback: (VisiblePositions?) -> Unit) : ValueCallback<String> {
        override fun onReceiveValue(s: String?) {
            try {
                // A null result counts as the single paragraph 0. For example, [3,4,5] becomes
                // positions p3, p4 and p5.
                val json = JSONTokener(if (s == null || s == "null") "[0]" else s).nextValue() as JSONArray
                val positions: MutableList<AccuratePosition> = ArrayList()
                for (i in 0 until json.length()) {
                    positions.add(AccuratePosition("p" + json.getInt(i)))
                }
                val visiblePositions = VisiblePositions(positions)
                // The list is passed on only if it has both a first and a last position and both
                // report isDefined. Otherwise the caller gets null.
                if (visiblePositions.firstPosition?.isDefined() == true && visiblePositions.lastPosition?.isDefined() == true) {
                    mCallback(visiblePositions)
                } else {
                    // First or last position could not be calculated.
                    mCallback(null)
                }
            } catch (e: Exception) {
                Log.e(TAG, "GetVisibleParagraphs returns invalid json: $s", e)
                CrashlyticsUtils.recordException(e);
            }
        }
    }

    /**
     * The script's result is ignored, and only the completion is signalled.
     */
    private class PositionCallback(private val mCallback: () -> Unit) : ValueCallback<String> {
        override fun onReceiveValue(s: String?) {
            mCallback()
        }

    }

    private class AttachZoneCallback(private val callback: () -> Unit) : ValueCallback<String> {
        override fun onReceiveValue(s: String?) {
            callback()
        }
    }

    companion object {
        private const val TAG = "CalveRa-App"
    }
}
