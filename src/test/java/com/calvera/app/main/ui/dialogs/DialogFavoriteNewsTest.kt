/*
 * Checks that removing a favourite news item asks for confirmation and then removes the item from
 * the repository. The news is stored directly through the repository, and the main screen opens on
 * the favourites page. There the news row, a classic View inside the Compose screen, is found by
 * walking the view hierarchy and then long-pressed. Confirming in the dialog must empty the
 * repository's favourite news flow within five seconds.
 */
package com.calvera.app.main.ui.dialogs

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.calvera.app.bindings.news.NewsComponent
import com.calvera.app.main.MainActivity
import com.calvera.app.retrofit.loader.DocServerFixture
import com.calvera.news.NewsServerRule
import com.calvera.news.retrofit.model.NewsModelData
import com.calvera.news.retrofit.model.NewsModelDataAttributes
import java.time.LocalDateTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Depth-first search for the first TextView whose text equals the string exactly. A match returns
 * itself, a group tries each child in order, and any other view gives null.
 */
private fun View.find(text: String): View? = if (this is TextView && this.text.toString() == text) this
    else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).find(text) } }

@RunWith(RobolectricTestRunner::class)
class DialogFavoriteNewsTest {
    @get:Rule
    val news = NewsServerRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun deletingAFavouriteNewsAsksFirstAndThenUnmarksIt() {
        val app = DocServerFixture.startApp()
        val repository = NewsComponent.provideRepository(app)
        runBlocking {
            // Stored with id 7 and the current time. Its title appears in the dialog's question
            // and its description in the row that is searched for.
            repository.addToFavorite(NewsModelData(id = 7, attributes = NewsModelDataAttributes(title = "Закон о связи", descr = "Поправки к закону о связи")), LocalDateTime.now())
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)
            .putExtra("page_shortcut", "FAVORITES")).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        if (compose.onAllNodesWithText("Пропустить").fetchSemanticsNodes().isNotEmpty()) {
            compose.onNodeWithText("Пропустить").performClick()
        }
        // the favourites' news tab, where a long press on the news (a View row) asks to delete it
        compose.onNodeWithText("Новости").performClick()
        var title: View? = null
        // Each try lets Compose go idle before searching the window's views, and also keeps the
        // found text view for the next step.
        DocServerFixture.waitUntil { compose.waitForIdle(); activity.window.decorView.find("Поправки к закону о связи").also { title = it } != null }
        // Climbs from the text view through its parents to the first view that takes long presses,
        // and long-presses that view.
        generateSequence(title) { it.parent as? View }.first { it.isLongClickable }.performLongClick()
        compose.onNodeWithText("Удалить новость «Закон о связи» из избранного?").assertIsDisplayed()
        // Limiting the match to nodes inside a dialog picks the dialog's button over any other
        // node with the same word.
        compose.onNode(hasText("Удалить") and hasAnyAncestor(isDialog())).performClick()
        compose.onNodeWithText("Удаление новости").assertDoesNotExist()
        // Suspends until the favourite news flow emits an empty list, and fails if that takes more
        // than five seconds.
        runBlocking { withTimeout(5_000) { repository.favNews.first { it.isEmpty() } } }
    }
}
