/*
 * Drives the favourites tab of MainActivity against the app started by DocServerFixture, with
 * favourites put in through the Repository rather than through the UI. Before each test every
 * bookmark group is deleted. Each test then adds three documents, opens the tab, waits for their
 * rows and dismisses the hint if it shows. The tests check opening in DocViewerActivity, swipe
 * deletion with and without a confirmation dialog, and reordering by dragging in edit mode, which
 * they confirm by reading the repository's tree again.
 */
package com.calvera.app.main.ui.screens

import android.os.Looper
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import com.calvera.app.daos.DocItemDao
import com.calvera.app.doc.viewer.DocViewerActivity
import com.calvera.app.doc.viewer.DocViewerIntent
import com.calvera.app.main.MainActivity
import com.calvera.app.retrofit.loader.DocServerFixture
import com.calvera.app.initializer.AppInjector
import com.calvera.onlinex.model.BookmarkDraft
import com.calvera.onlinex.model.Position
import com.calvera.onlinex.repository.Repository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.calvera.news.NewsServerRule
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FavoriteDocsTest {
    @get:Rule
    val news = NewsServerRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun startApp() {
        DocServerFixture.startApp()
        // the favourites of an earlier test stay in the app's database, which the fixture keeps
        onMainLooper { repository.getBookmarkTreeList().first().forEach { repository.deleteBookmark(it.group) } }
    }

    /**
     * Builds a fresh MainActivity, skips the onboarding if it shows and selects the tab by its
     * text; the activity is returned so the test can read the intents it starts.
     */
    private fun main(tab: String): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        if (compose.onAllNodesWithText("Пропустить").fetchSemanticsNodes().isNotEmpty()) {
            compose.onNodeWithText("Пропустить").performClick()
        }
        compose.onNodeWithText(tab).performClick()
        return activity
    }

    /**
     * Matches any node whose text contains the given string, and fails the test after 10 seconds
     * without one.
     */
    private fun waitFor(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    /** The favourites' hint, once dismissed, stays hidden for the later tests of the run. */
    private fun dismissHint() {
        // Clicked only when present, since a hint dismissed in an earlier test does not come back.
        if (compose.onAllNodesWithText("Понятно").fetchSemanticsNodes().isNotEmpty()) compose.onNodeWithText("Понятно").performClick()
    }

    private val repository
        get() = AppInjector.getComponent(RuntimeEnvironment.getApplication()).get(Repository::class.java)

    /** Runs the repository's calls off the main thread, which delivers the service's callbacks meanwhile. */
    private fun <T> onMainLooper(block: suspend () -> T): T {
        // While the block runs on Dispatchers.IO, waitUntil keeps the test thread polling;
        // runBlocking then returns the result or rethrows the block's exception through await.
        val calls = GlobalScope.async(Dispatchers.IO) { block() }
        DocServerFixture.waitUntil { calls.isCompleted }
        return runBlocking { calls.await() }
    }

    /** Three favourites, added through the repository as the document screen adds them. */
    private fun addFavourites() = onMainLooper {
        // Each pair is a document number and title; all three use base LAW and a draft at
        // paragraph 0 titled like the document.
        for ((number, title) in listOf("1001" to "Civil Code. Part One", "1002" to "Labour Code", "1003" to "Tax Code")) {
            repository.addBookmark("LAW", number, title, "", DocItemDao.DocTypeInList.d, "", title, "",
                    BookmarkDraft(Position.Paragraph(0), title, 1, 0, emptyList()))
        }
    }

    @Test
    fun favouriteDocumentsOpenAndDelete() {
        addFavourites()
        val activity = main("Избранное")
        waitFor("Civil Code. Part One")
        dismissHint()
        waitFor("Labour Code")
        // a favourite opens in the viewer
        compose.onNodeWithText("Labour Code").performClick()
        // DocViewerIntent.getDocNum reads the document number back from the started intent.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(DocViewerActivity::class.java.name, started.component!!.className)
        assertEquals("1002", DocViewerIntent.getDocNum(started))

        // deleted through its swipe button (a favourite without bookmarks needs no confirmation)
        compose.onAllNodesWithText("Удалить")[1].performSemanticsAction(SemanticsActions.OnClick)
        // The second delete node is taken as the Labour Code row, whose title is awaited to
        // vanish; the click goes through the semantics action, so no swipe gesture is performed.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Labour Code").fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("Civil Code. Part One").assertExists()
    }

    @Test
    fun aBookmarkShowsUnderItsDocumentOpensItAtItsParagraphAndIsDeletedAlone() {
        addFavourites()
        onMainLooper {
            // A second addBookmark for 1002 at paragraph 12 puts a bookmark under the Labour Code
            // favourite already added.
            repository.addBookmark("LAW", "1002", "Labour Code", "", DocItemDao.DocTypeInList.d, "", "Labour Code", "",
                    BookmarkDraft(Position.Paragraph(12), "Article 12. Working hours", 1, 0, emptyList()))
        }
        val activity = main("Избранное")
        waitFor("Civil Code. Part One")
        dismissHint()
        waitFor("Article 12. Working hours")
        compose.onNodeWithText("Article 12. Working hours").performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(DocViewerActivity::class.java.name, started.component!!.className)
        assertEquals("1002", DocViewerIntent.getDocNum(started))
        // Paragraph 12 reaches the viewer's intent as p12.
        assertEquals("p12", DocViewerIntent.getPar(started))

        // a favourite with bookmarks asks before its swipe button deletes it
        compose.onAllNodesWithText("Удалить")[1].performSemanticsAction(SemanticsActions.OnClick)
        // hasAnyAncestor(isDialog()) separates the dialog's nodes from the list, and the Labour
        // Code row outside it must remain while the dialog is open.
        compose.onNode(hasText("Документ будет удалён из избранного") and hasAnyAncestor(isDialog())).assertExists()
        compose.onNode(hasText("Labour Code") and !hasAnyAncestor(isDialog())).assertExists()
        compose.onNode(hasText("Cancel") and hasAnyAncestor(isDialog())).performClick()

        // the bookmark's own swipe button deletes it alone
        compose.onAllNodesWithText("Удалить")[2].performSemanticsAction(SemanticsActions.OnClick)
        // The third delete node is taken as the bookmark's row below its document; the wait ends
        // once no text containing Article 12 remains, and the document row must still be there.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Article 12", substring = true).fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("Labour Code").assertExists()
    }

    @Test
    fun favouriteDocumentsReorderByDraggingInEditMode() {
        addFavourites()
        main("Избранное")
        waitFor("Civil Code. Part One")
        dismissHint()
        compose.onNodeWithText("Изменить").performClick()
        waitFor("Tax Code")
        // The order before the drag is read from the repository, so the test does not depend on
        // which of the three documents comes first.
        val (top, middle, bottom) = onMainLooper { repository.getBookmarkTreeList().first().map { it.group.number } }
        // the first document's handle dragged two rows down, below the third
        val handles = compose.onAllNodesWithContentDescription("Перетащить документ в избранном")
        // The distance between the centres of the first two handles is one row's height.
        val row = handles[1].fetchSemanticsNode().boundsInRoot.center.y - handles[0].fetchSemanticsNode().boundsInRoot.center.y
        handles[0].performTouchInput {
            down(center)
            // Twenty moves of a tenth of a row add up to two rows; with a 100 px row that is 20
            // steps of 10 px, 200 px in all, which puts the first document below the third.
            repeat(20) { moveBy(Offset(0f, row / 10)) }
            up()
        }
        // the new order is stored
        onMainLooper { repository.getBookmarkTreeList().first { tree -> tree.map { it.group.number } == listOf(middle, bottom, top) } }
    }
}
