/*
 * Checks the quick title search screen, started with a plain text query, against local servers. A
 * helper starts the screen, runs the pending main-thread work and skips the onboarding. The tests
 * cover four cases: a found document that opens the viewer, an empty result that offers the text
 * search, a misspelled query searched in corrected form with a way back to the typed text, and a
 * see-also entry that starts a new search.
 */
package com.calvera.app.main

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.performClick
import com.calvera.app.doc.viewer.DocViewerActivity
import org.junit.Assert.assertEquals
import com.calvera.app.retrofit.loader.DocServerFixture
import com.calvera.news.NewsServerRule
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchPlusActivityTest {
    @get:Rule
    val news = NewsServerRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun startApp() {
        DocServerFixture.startApp()
    }

    /**
     * Unlike the full search, this screen takes its query as plain text in the "query" extra.
     */
    private fun start(query: String): SearchPlusActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), SearchPlusActivity::class.java)
            .putExtra("query", query)
        val activity = Robolectric.buildActivity(SearchPlusActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        if (compose.onAllNodesWithText("Пропустить").fetchSemanticsNodes().isNotEmpty()) {
            compose.onNodeWithText("Пропустить").performClick()
        }
        return activity
    }

    @Test
    fun quickSearchShowsTheFoundDocumentsAndOpensOne() {
        val activity = start("civil code")
        // the found document, which opens in the viewer
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Civil Code. Part One", substring = true).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Civil Code. Part One", substring = true).performClick()
        // The click only records the viewer's intent; no viewer is built.
        assertEquals(DocViewerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun nothingFoundAdvisesTheSearchByTextWhichOpensTheSearchOfTheTexts() {
        start("zzqx")
        // The empty result's message names the typed query.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("No documents are named zzqx").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Search in the texts of documents").performClick()
        // the search screen, whose search of the texts finds nothing either
        compose.waitUntil(10_000) { compose.onAllNodes(isDialog()).fetchSemanticsNodes().isNotEmpty() }
        // A dialog on screen marks the move to the text search, and the quick search's title must
        // be gone by then.
        compose.onNodeWithText("Быстрый поиск").assertDoesNotExist()
    }

    @Test
    fun misspelledQueryIsSearchedCorrectedAndTheCorrectionLeadsBackToTheQueryAsTyped() {
        start("fixed tirm")
        // The correction is shown in guillemets: "tirm" is searched as "term", which finds the
        // Labour Code.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("«fixed term»", substring = true).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Labour Code").assertExists()
        // the typed query, searched as typed, shows no correction (the data layer repeats an empty
        // search with the server's highlighted text, which finds the same document)
        compose.onNodeWithText("fixed tirm").performClick()
        // Waits for both at once, the correction gone and the result back, since either alone
        // could be a screen in between.
        compose.waitUntil(10_000) {
            compose.onAllNodesWithText("«fixed term»", substring = true).fetchSemanticsNodes().isEmpty() &&
                compose.onAllNodesWithText("Labour Code").fetchSemanticsNodes().isNotEmpty()
        }
        // The typed text stays on screen as the query.
        compose.onNodeWithText("fixed tirm").assertExists()
    }

    @Test
    fun seeAlsoQuerySearchesAgain() {
        start("fixed term")
        // Matches only nodes described as search results that carry the given title, so the same
        // title in the see-also list doesn't count.
        val result = { title: String -> hasContentDescription("Результат поиска") and hasText(title) }
        compose.waitUntil(10_000) { compose.onAllNodes(result("Labour Code")).fetchSemanticsNodes().isNotEmpty() }
        // the other document of the found one's group
        compose.onNodeWithText("See also").assertExists()
        // The clickable node with this title is the see-also entry; clicking it searches for that
        // title.
        compose.onNode(hasText("Civil Code. Part One") and hasClickAction()).performClick()
        // The new search has finished once the clicked title shows as a search result.
        compose.waitUntil(10_000) { compose.onAllNodes(result("Civil Code. Part One")).fetchSemanticsNodes().isNotEmpty() }
    }
}
