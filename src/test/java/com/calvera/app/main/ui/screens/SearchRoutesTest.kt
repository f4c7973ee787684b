package com.calvera.app.main.ui.screens

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.calvera.app.main.MainActivity
import com.calvera.app.main.SearchActivity
import com.calvera.app.main.SearchPlusActivity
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

/**
 * The query screen in the modes that the app reaches, quick search (SearchPlus) and refine, and the
 * search routes it leads to.
 */
@RunWith(RobolectricTestRunner::class)
class SearchRoutesTest {
    @get:Rule
    val news = NewsServerRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun startApp() {
        DocServerFixture.startApp()
    }

    private fun waitFor(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    private fun skipOnboarding() {
        shadowOf(Looper.getMainLooper()).idle()
        if (compose.onAllNodesWithText("Пропустить").fetchSemanticsNodes().isNotEmpty()) {
            compose.onNodeWithText("Пропустить").performClick()
        }
    }

    private fun search(query: String) {
        val intent = Intent(RuntimeEnvironment.getApplication(), SearchActivity::class.java)
            .putExtra("query", TreeListQuery.FullSearchPlus(query).encode())
        Robolectric.buildActivity(SearchActivity::class.java, intent).setup()
        skipOnboarding()
    }

    @Test
    fun queryHintLeadsToTheQuickSearchResults() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        skipOnboarding()
        compose.onNodeWithContentDescription("Быстрый поиск по документам").performClick()
        compose.onNode(hasSetTextAction()).performTextInput("labo")
        // the server's word for the typed start, which searches
        waitFor("labour")
        compose.onNodeWithText("labour").performClick()
        waitFor("Commentary to the Labour Code")
        compose.onNodeWithText("Labour Code").assertExists()
    }

    @Test
    fun sectionChosenFromTheTreeListsItsDocumentsAndScopesTheRefine() {
        search("code")
        waitFor("Labour Code")
        // the tree of sections: a base opens to its groups, a group is chosen
        compose.onNodeWithText("Все разделы").performClick()
        compose.onNodeWithText("LAW", substring = true).performClick()
        waitFor("Commentaries")
        compose.onNodeWithText("Commentaries", substring = true).performClick()
        waitFor("Commentary to the Civil Code")
        compose.onNodeWithText("Commentary to the Labour Code").assertExists()
        compose.onNodeWithText("Labour Code").assertDoesNotExist()
        // a refine searches the chosen section alone: the Labour Code's own words find nothing in it
        compose.onNodeWithText("Уточнить поиск").performClick()
        compose.onNode(hasSetTextAction()).performTextInput("employer")
        compose.onNodeWithText("Найти").performClick()
        waitFor("По запросу «employer» ничего не найдено")
        compose.onNodeWithText("Labour Code").assertDoesNotExist()
    }

    @Test
    fun refineNarrowsTheSearchToTheDocumentsOfItsOwnQuery() {
        search("code")
        waitFor("Labour Code")
        compose.onNodeWithText("Уточнить поиск").performClick()
        compose.onNode(hasSetTextAction()).performTextInput("labour")
        compose.onNodeWithText("Найти").performClick()
        // of the five documents that "code" found, those that also hold "labour"
        waitFor("Commentary to the Labour Code")
        compose.onNodeWithText("LAW (3)").assertExists()
        compose.onNodeWithText("Review of changes in tax legislation").assertDoesNotExist()
    }

    @Test
    fun refineOffersTheEarlierQueriesAndRefinesByTheChosenOne() {
        // a quick search that found documents keeps its query in the search history
        val earlier = Robolectric.buildActivity(SearchPlusActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SearchPlusActivity::class.java).putExtra("query", "labour")).setup()
        skipOnboarding()
        waitFor("Commentary to the Labour Code")
        earlier.pause().stop().destroy()
        search("code")
        waitFor("Labour Code")
        compose.onNodeWithText("Уточнить поиск").performClick()
        // refine has no server hints: the hint is the earlier query
        waitFor("labour")
        compose.onNodeWithText("labour").performClick()
        waitFor("Commentary to the Labour Code")
        compose.onNodeWithText("LAW (3)").assertExists()
    }

    @Test
    fun aQueryWithoutLettersOrDigitsIsNotSearched() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        skipOnboarding()
        compose.onNodeWithContentDescription("Быстрый поиск по документам").performClick()
        compose.onNode(hasSetTextAction()).performTextInput(" --")
        compose.onNodeWithText("Найти").performClick()
        // the search is not run: the query screen says why
        compose.onNodeWithText("По запросу не найдено ни одного слова из словаря").assertExists()
    }
}
