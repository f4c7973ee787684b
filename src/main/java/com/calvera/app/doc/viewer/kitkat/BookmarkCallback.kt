/*
 * Parses the JSON text returned by the page's GetCurrentBookmark script into a BookmarkDraft and
 * resumes the waiting coroutine. Both branches resume it, with either a success or a failure, so
 * each onReceiveValue call ends the caller's suspension.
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

internal class BookmarkCallback(
        private val continuation: CancellableContinuation<Result<BookmarkDraft>>
) : ValueCallback<String?> {
    override fun onReceiveValue(value: String?) {
        // A null value or the text null is logged and replaced by a fixed object, so the caller
        // gets a draft at paragraph p0 with dst 0 and offset 0 instead of a failure.
        val json = if (value == null || value == "null") {
            ErrorLogger.logError(IllegalArgumentException("GetCurrentBookmark returns null"))
            "{\"dst\":\"0\",\"labels\":\"\",\"name\":\"\",\"offset\":0,\"par\":\"p0\"}"
        } else {
            value
        }

        try {
            val obj = JSONTokener(json).nextValue() as JSONObject
            // Labels arrive as one semicolon-separated string, and non-numeric pieces are dropped,
            // so "3;x;5" gives [3, 5] and an empty string gives an empty list.
            val labels = obj.getString("labels").takeIf { it.isNotEmpty() }
                ?.split(";")
                ?.mapNotNull { it.toIntOrNull() }
                    ?: emptyList()

            val position = obj.getString("par")
                .let { Position.Paragraph(it) }

            val docId = obj.getInt("dst")
            val title = obj.getString("name")
            val offset = obj.getInt("offset")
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
            // A missing key, a wrong type or a non-object value ends here, and the caller receives
            // the exception as a failure rather than having it thrown.
            Log.e("CalveRa-App", "GetCurrentBookmark returns invalid json: $json", e)
            ErrorLogger.logError(e)
            continuation.resume(Result.failure(e))
        }
    }
}
