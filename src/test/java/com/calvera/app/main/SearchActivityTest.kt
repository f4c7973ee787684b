/*
 * Starts the full-text search screen with an encoded query in its intent and checks the results
 * against local servers. The first test expects a section heading and a found document. It follows
 * the document's click to the viewer's intent, builds that viewer and checks that the loaded page
 * opens at the matching paragraph. The second serves a larger result set and scrolls until the
 * last item appears, which needs the next page to load. It then calls the server helper however
 * the waits end.
 */
package com.calvera.app.main

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasText
import com.calvera.app.R
import com.calvera.app.doc.viewer.DocViewerActivity
import com.calvera.app.doc.viewer.DocViewerIntent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.calvera.app.retrofit.loader.DocServerFixture
import com.calvera.news.NewsServerRule
import com.calvera.onlinex.model.TreeListQuery
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    @get:Rule
    val news = NewsServerRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun startApp() {
        DocServerFixture.startApp()
    }

    @Test
    fun searchShowsTheFoundSectionsAndTheirDocuments() {
        // The query goes in the "query" extra as the encoded form of a full search, not as plain
        // text.
        val intent = Intent(RuntimeEnvironment.getApplication(), SearchActivity::class.java)
            .putExtra("query", TreeListQuery.FullSearchPlus("legal capacity").encode())
        val activity = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The onboarding may or may not show here, so it is skipped only when present.
        if (compose.onAllNodesWithText("Пропустить").fetchSemanticsNodes().isNotEmpty()) {
            compose.onNodeWithText("Пропустить").performClick()
        }
        // the section of the found documents, and the document, which opens in the viewer at its matching paragraph
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Civil Code. Part One", substring = true).fetchSemanticsNodes().isNotEmpty() }
        // Only the start of the section heading is checked: the base name and an opening bracket.
        compose.onNodeWithText("LAW (", substring = true).assertExists()
        compose.onNodeWithText("Civil Code. Part One", substring = true).performClick()
        // Robolectric records started activities instead of launching them, so the click's intent
        // is read back here.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(DocViewerActivity::class.java.name, started.component!!.className)
        // Article 17, paragraph 11
        assertEquals("110", DocViewerIntent.getLabel(started))
        // The recorded intent then builds the viewer itself, with the same extras.
        val viewer = Robolectric.buildActivity(DocViewerActivity::class.java, started).setup().get()
        // Reads the HTML last loaded into the viewer's web view, or null while the view or the
        // page is missing.
        val page = { viewer.findViewById<WebView>(R.id.docview_webview)?.let { shadowOf(it).lastLoadDataWithBaseURL?.data } }
        DocServerFixture.waitUntil { page() != null }
        // The page's onload call must name paragraph p11, the one the intent's label points to.
        assertTrue(page()!!.contains("BodyOnLoad('p11'"))
    }

    @Test
    fun resultsOfMoreThanOnePageLoadTheNextPageWhenScrolledToTheirEnd() {
        // two pages of 50 in the section's documents
        DocServerFixture.serveLeases()
        // The finally block calls withServerStopped with an empty block however the waits below
        // end.
        try {
            val intent = Intent(RuntimeEnvironment.getApplication(), SearchActivity::class.java)
                .putExtra("query", TreeListQuery.FullSearchPlus("lease").encode())
            Robolectric.buildActivity(SearchActivity::class.java, intent).setup()
            shadowOf(Looper.getMainLooper()).idle()
            if (compose.onAllNodesWithText("Пропустить").fetchSemanticsNodes().isNotEmpty()) {
                compose.onNodeWithText("Пропустить").performClick()
            }
            // The first page has arrived once its first document shows.
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Lease 1").fetchSemanticsNodes().isNotEmpty() }
            // scrolled to its end, the list loads the next page, down to the last document
            compose.waitUntil(10_000) {
                // Scrolling to "Lease 60" fails while that item isn't in the list yet. runCatching
                // turns each failure into another try, until the next page has loaded or ten
                // seconds pass.
                runCatching { compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("Lease 60")) }.isSuccess
            }
        } finally {
            DocServerFixture.withServerStopped {}
        }
    }
}
