/*
 * Exercises JsBridge against a Robolectric WebView. Each test calls a bridge method and reads the
 * script it evaluated from the WebView shadow. It then feeds a page reply into the captured
 * callback and checks the Kotlin value built from it. The replies cover a full bookmark object, a
 * literal null and an array of paragraph numbers.
 */
package com.calvera.app.doc.viewer.kitkat

import android.webkit.WebView
import com.calvera.app.doc.viewer.BookmarkParagraph
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class JsBridgeTest {
    private val webView = WebView(RuntimeEnvironment.getApplication())
    private val bridge = JsBridge(webView)

    @Test
    fun currentBookmarkIsReadFromThePageAnswer() {
        var bookmark: BookmarkParagraph? = null
        bridge.getCurrentBookmark(0, 30, false) { bookmark = it }
        // The bridge adds a fourth argument, true, to the three it was given.
        assertEquals("GetCurrentBookmark(0, 30, false, true)", shadowOf(webView).lastEvaluatedJavascript)
        shadowOf(webView).lastEvaluatedJavascriptCallback
            .onReceiveValue("{\"name\":\"Article 1\",\"dst\":\"10\",\"labels\":\"10;20;\",\"offset\":2,\"par\":\"p3\"}")
        // BookmarkParagraph destructures as name, dst, offset and par; the labels string "10;20;"
        // becomes exactly two entries, so the trailing semicolon adds no empty item.
        val (name, dst, offset, par) = bookmark!!
        assertEquals(listOf("Article 1", "10", 2, "p3"), listOf(name, dst, offset, par))
        assertArrayEquals(arrayOf("10", "20"), bookmark!!.labels)
    }

    @Test
    fun pageWithoutAnAnswerGivesTheStartOfTheDocument() {
        var bookmark: BookmarkParagraph? = null
        bridge.getCurrentBookmark(0, 30, false) { bookmark = it }
        // A reply of "null" still yields a bookmark, pointing at paragraph p0.
        shadowOf(webView).lastEvaluatedJavascriptCallback.onReceiveValue("null")
        assertEquals("p0", bookmark!!.par)
    }

    @Test
    fun visibleParagraphsBecomeTheFirstAndLastPositions() {
        var page: VisiblePositions? = null
        bridge.getVisibleParagraphs(0, 30) { page = it }
        // For [3,4,7] the start is paragraph 3, with element id "p3", and the end is paragraph 7;
        // the middle value shows in neither.
        shadowOf(webView).lastEvaluatedJavascriptCallback.onReceiveValue("[3,4,7]")
        assertEquals("p3", page!!.start!!.elementId)
        assertEquals(7, page!!.end!!.paragraph)
    }
}
