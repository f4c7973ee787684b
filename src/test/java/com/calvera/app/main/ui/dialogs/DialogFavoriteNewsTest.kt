package com.calvera.app.main.ui.dialogs

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.calvera.app.bindings.news.NewsComponent
import com.calvera.app.main.ui.tools.graphViewModel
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
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DialogFavoriteNewsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun deletingAFavouriteNewsAsksFirstAndThenUnmarksIt() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val news = NewsComponent.provideRepository(activity)
        runBlocking {
            news.addToFavorite(NewsModelData(id = 7, attributes = NewsModelDataAttributes(title = "Закон о связи")), LocalDateTime.now())
        }
        val favourite = runBlocking { withTimeout(5_000) { news.favNews.first { it.isNotEmpty() } } }.single()
        lateinit var vm: PromptFavoriteNewsViewModel
        activity.setContent {
            vm = graphViewModel()
            DialogFavoriteNews(vm)
        }
        compose.runOnIdle { vm.delete(favourite) }
        compose.onNodeWithText("Удалить новость «Закон о связи» из избранного?").assertIsDisplayed()
        compose.onNodeWithText("Удалить").performClick()
        compose.onNodeWithText("Удаление новости").assertDoesNotExist()
        runBlocking { withTimeout(5_000) { news.favNews.first { it.isEmpty() } } }
    }
}
