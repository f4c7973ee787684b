package com.calvera.app.main.ui.screens

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.calvera.app.main.MainActivity
import com.calvera.app.retrofit.loader.DocServerFixture
import com.calvera.news.NewsServerRule
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Routes of the main menu and what they do, reached as MainMenuTest reaches them. */
@RunWith(RobolectricTestRunner::class)
class MenuRoutesTest {
    @get:Rule
    val news = NewsServerRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var activity: MainActivity

    @Before
    fun startApp() {
        DocServerFixture.startApp()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        if (compose.onAllNodesWithText("Пропустить").fetchSemanticsNodes().isNotEmpty()) {
            compose.onNodeWithText("Пропустить").performClick()
        }
    }

    private fun open(item: String, shown: String) {
        compose.onNodeWithContentDescription("Открыть главное меню").performClick()
        compose.waitForIdle()
        compose.onNodeWithContentDescription(item).performScrollTo().performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText(shown, substring = true).fetchSemanticsNodes().isNotEmpty() }
    }

    private fun nextViewed(): String {
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        return intent.dataString!!
    }

    @Test
    fun socialAndAboutLinksOpenTheirAddresses() {
        open("Соцсети", "Социальные сети")
        compose.onAllNodesWithContentDescription("Телеграм").onFirst().performScrollTo().performClick()
        assertEquals("https://t.me/examplecorp", nextViewed())
        activity.onBackPressedDispatcher.onBackPressed()
        compose.waitForIdle()
        open("О программе", "Версия")
        compose.onNodeWithText("Перейти на сайт", substring = true).performScrollTo().performClick()
        nextViewed()
        compose.onNodeWithContentDescription("Дзен").performScrollTo().performClick()
        assertEquals("https://dzen.ru/examplecorp", nextViewed())
    }
}
