/*
 * Parses the JSON returned by GetUserSelectionBookmark into a BookmarkDraft and resumes the
 * waiting coroutine with a success or a failure, reading the same keys as BookmarkCallback.
 */
package com.calvera.app.doc.viewer.kitkat

import android.util.Log
import android.webkit.ValueCallback
import com.calvera.app.util.ErrorLogger
import com.calvera.onlinex.model.BookmarkDraft
import com.calvera.onlinex.model.Position
import kotlinx.coroutines.CancellableContinuation
import org.json.JSONObject
import org.json.JSONTokener
import kotlin.coroutines.resume

internal class SelectionBookmarkCallback(
        private val continuation: CancellableContinuation<Result<BookmarkDraft>>
) : ValueCallback<String?> {
    override fun onReceiveValue(value: String?) {
        try {
            // Unlike BookmarkCallback, this code substitutes no default object, so the text null
            // parses to a non-object, the cast fails, and the caller receives a failure.
            val obj = JSONTokener(value).nextValue() as JSONObject
            val position = obj.getString("par")
                .let { Position.Paragraph(it) }

            val docId = obj.getInt("dst")
            // Selection bookmarks never carry labels, because any labels key in the result is
            // ignored.
            val labels = emptyList<Int>()
            val offset = obj.getInt("offset")
            val title = obj.getString("name")
            val bookmark =
                BookmarkDraft(
                    position,
                    title,
                    docId,
                    offset,
                    labels
                )
            continuation.resume(Result.success(bookmark))
        } catch (e: Exception) {
            Log.e("CalveRa-App", "GetUserSelectionBookmark returns invalid json: $value", e)
            ErrorLogger.logError(e)
            continuation.resume(Result.failure(e))
        }
    }
}
