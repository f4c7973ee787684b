package com.calvera.app.main.ui.screens

import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.calvera.app.main.MainActivity
import com.calvera.app.retrofit.loader.DocServerFixture
import com.calvera.app.searchcard.SearchCardActivity
import com.calvera.news.NewsServerRule
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainMenuTest {
    @get:Rule
    val news = NewsServerRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun startApp() {
        DocServerFixture.startApp()
    }

    @Test
    fun menuReachesEachOfItsRoutes() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        if (compose.onAllNodesWithText("Пропустить").fetchSemanticsNodes().isNotEmpty()) {
            compose.onNodeWithText("Пропустить").performClick()
        }
        // each item, and what its route shows
        listOf(
            "Обновление" to "Обновлённых документов нет",
            "Новости" to "2024-03-27",
            "Кодексы" to "Кодексы",
            "Справочная информация" to "Справочная информация",
            "Обзоры" to "Обзоры",
            "Настройки" to "Обновлять документы только по Wi-Fi",
            "Соцсети" to "Социальные сети",
            "О программе" to "Версия",
        ).forEach { (item, shown) ->
            compose.onNodeWithContentDescription("Открыть главное меню").performClick()
            compose.waitForIdle()
            compose.onNodeWithContentDescription(item).performScrollTo().performClick()
            compose.waitUntil(5_000) { compose.onAllNodesWithText(shown, substring = true).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithContentDescription("Открыть главное меню").assertDoesNotExist()
            activity.onBackPressedDispatcher.onBackPressed()
            compose.waitForIdle()
        }
        compose.onNodeWithContentDescription("Открыть главное меню").performClick()
        compose.waitForIdle()
        compose.onNodeWithContentDescription("Поиск").performScrollTo().performClick()
        assertEquals(SearchCardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
