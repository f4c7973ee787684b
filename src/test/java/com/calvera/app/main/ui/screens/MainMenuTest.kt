package com.calvera.app.main.ui.screens

import android.content.Intent
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import com.calvera.app.core.CalveRaApp
import com.calvera.app.doc.viewer.DocViewerActivity
import com.calvera.app.doc.viewer.DocViewerIntent
import com.calvera.app.initializer.AppInjector
import com.calvera.app.main.MainActivity
import com.calvera.app.retrofit.loader.DocServerFixture
import com.calvera.app.searchcard.SearchCardActivity
import com.calvera.app.settings.Settings
import com.calvera.app.storage.AppStorage
import com.calvera.app.storage.history.HistoryDatabase
import com.calvera.app.storage.history.HistoryHolder
import com.calvera.news.NewsServerRule
import com.calvera.onlinex.model.UpdateState
import com.calvera.onlinex.repository.Repository
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen's menu, its routes and what they do. */
@RunWith(RobolectricTestRunner::class)
class MainMenuTest {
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
    fun menuReachesEachOfItsRoutes() {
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
            open(item, shown)
            compose.onNodeWithContentDescription("Открыть главное меню").assertDoesNotExist()
            activity.onBackPressedDispatcher.onBackPressed()
            compose.waitForIdle()
        }
        compose.onNodeWithContentDescription("Открыть главное меню").performClick()
        compose.waitForIdle()
        compose.onNodeWithContentDescription("Поиск").performScrollTo().performClick()
        assertEquals(SearchCardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun socialAndAboutLinksOpenTheirAddressesAndAboutShowsTheCopyrightYear() {
        open("Соцсети", "Социальные сети")
        compose.onAllNodesWithContentDescription("Телеграм").onFirst().performScrollTo().performClick()
        assertEquals("https://t.me/examplecorp", nextViewed())
        activity.onBackPressedDispatcher.onBackPressed()
        compose.waitForIdle()
        open("О программе", "Версия")
        compose.onNodeWithText("© ${LocalDate.now().year} CalveRa", substring = true).assertExists()
        compose.onNodeWithText("Перейти на сайт", substring = true).performScrollTo().performClick()
        nextViewed()
        compose.onNodeWithContentDescription("Дзен").performScrollTo().performClick()
        assertEquals("https://dzen.ru/examplecorp", nextViewed())
        // with no mail app on the device, the feedback button leaves the screen as it is
        shadowOf(app).checkActivities(true)
        compose.onNodeWithText("Написать нам").performScrollTo().performClick()
        compose.onNodeWithText("Версия", substring = true).assertExists()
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

        AppStorage.getInstance().addSearchQuery("трудовой договор")
        assertEquals(listOf("трудовой договор"), AppStorage.getInstance().history)
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Очистить историю поиска"))
        compose.onNodeWithText("Очистить историю поиска").performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("История поиска очищена").fetchSemanticsNodes().isNotEmpty() }
        DocServerFixture.waitUntil { AppStorage.getInstance().history.isEmpty() }
    }

    @Test
    fun historyGroupsViewsByDateAndOpensTheDocument() {
        // Nothing in the app writes the history store: views go in through its own database
        val today = LocalDate.now()
        val earlier = today.minusDays(3)
        val database = HistoryHolder::class.java.getDeclaredField("database").apply { isAccessible = true }
                .get(HistoryHolder.getInstance()) as HistoryDatabase
        database.openHelper.writableDatabase.apply {
            for ((docNum, title) in listOf("1001" to "Civil Code", "1002" to "Labour Code")) {
                execSQL("INSERT INTO historyDocumentsDatabase (base, docNum, actualDocNum, title, dtil) VALUES (?, ?, ?, ?, ?)",
                        arrayOf("LAW", docNum, docNum, title, "d"))
            }
            for ((docNum, day) in listOf("1001" to earlier, "1002" to today)) {
                execSQL("INSERT INTO historyViewsDatabase (date, basePointer, docNumPointer, par, offset, numOfViews) VALUES (?, ?, ?, ?, 0, 1)",
                        arrayOf(day.atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(), "LAW", docNum, "p7"))
            }
        }
        compose.onNodeWithText("История").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Civil Code").fetchSemanticsNodes().isNotEmpty() }
        // the latest day first, each document under the day of its view
        val top = listOf(today.format(DateTimeFormatter.ofPattern("d MMMM")), "Labour Code",
                earlier.format(DateTimeFormatter.ofPattern("d MMMM")), "Civil Code")
                .map { compose.onNodeWithText(it, substring = true).fetchSemanticsNode().boundsInRoot.top }
        assertTrue(top.zipWithNext().all { (above, below) -> above < below })

        compose.onNodeWithText("Civil Code").performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(DocViewerActivity::class.java.name, started.component!!.className)
        assertEquals("LAW", DocViewerIntent.getDocBase(started))
        assertEquals("1001", DocViewerIntent.getDocNum(started))
    }
}
