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
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import android.net.NetworkCapabilities
import com.calvera.app.core.CalveRaApp
import com.calvera.app.initializer.AppInjector
import com.calvera.app.main.MainActivity
import com.calvera.onlinex.model.UpdateState
import com.calvera.app.settings.Settings
import com.calvera.app.storage.AppStorage
import com.calvera.onlinex.repository.Repository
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

    private lateinit var app: CalveRaApp
    private lateinit var activity: MainActivity

    @Before
    fun startApp() {
        app = DocServerFixture.startApp()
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

    @Test
    fun preferencesSwitchWiFiOnlyForTheUpdateAndClearSearchHistory() {
        val graph = AppInjector.getComponent(app)
        val settings = graph.get(Settings::class.java)
        val repository = graph.get(Repository::class.java)
        DocServerFixture.onNetwork(app, NetworkCapabilities.TRANSPORT_CELLULAR)
        open("Настройки", "Только Wi-Fi")
        compose.onNodeWithText("Только Wi-Fi").performClick()
        DocServerFixture.waitUntil { settings.isOnlyWifi }
        repository.enableUpdates()
        DocServerFixture.waitUntil { repository.getFlowUpdateState().value == UpdateState.Skipped }
        // lifting the setting resumes the update that waited for Wi-Fi
        compose.onNodeWithText("Только Wi-Fi").performClick()
        DocServerFixture.waitUntil { repository.getFlowUpdateState().value != UpdateState.Skipped }

        AppStorage.getInstance().hasDocInfo("трудовой договор")
        assertEquals(listOf("трудовой договор"), AppStorage.getInstance().history)
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Очистить историю поиска"))
        compose.onNodeWithText("Очистить историю поиска").performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("История поиска очищена").fetchSemanticsNodes().isNotEmpty() }
        DocServerFixture.waitUntil { AppStorage.getInstance().history.isEmpty() }
    }
}
