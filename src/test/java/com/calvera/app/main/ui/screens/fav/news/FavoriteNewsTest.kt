package com.calvera.app.main.ui.screens.fav.news

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
import com.calvera.news.activity.NewsPageActivity
import java.time.LocalDateTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FavoriteNewsTest {
    @get:Rule
    val news = NewsServerRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun View.find(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
        else -> null
    }

    @Test
    fun favouriteNewsOpensItsPageAndLeavesAfterConfirmedDeletion() {
        val repository = NewsComponent.provideRepository(news.app)
        runBlocking {
            repository.addToFavorite(repository.getNews(id = 103).getOrThrow().data!!, LocalDateTime.now())
            repository.favNews.first { it.isNotEmpty() }
        }
        DocServerFixture.startApp()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        if (compose.onAllNodesWithText("Пропустить").fetchSemanticsNodes().isNotEmpty()) compose.onNodeWithText("Пропустить").performClick()
        compose.onNodeWithText("Избранное").performClick()
        compose.onNodeWithText("Новости").performClick()
        compose.waitForIdle()
        val row = activity.window.decorView.find("Как составить график отпусков")!!.parent as View

        row.performClick()
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(NewsPageActivity::class.java.name, page.component?.className)
        assertEquals(103, page.getIntExtra("newsId", 0))

        row.performLongClick()
        compose.onNode(hasText("Удалить") and hasAnyAncestor(isDialog())).performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Добавляйте новости в избранное", substring = true).fetchSemanticsNodes().isNotEmpty() }
    }
}
