/*
 * Starts the main screen against local document and news servers and checks the dashboard through
 * Compose test finders. A helper builds the activity, runs the pending main-thread work and skips
 * the onboarding when it shows. One test runs an update first and clears the initializer registry
 * so the next start's graph reads the stored lists, then scrolls to each card. The other opens the
 * news feed from its card.
 */
package com.calvera.app.main

import android.os.Looper
import androidx.compose.ui.test.hasScrollToKeyAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToKey
import com.calvera.app.initializer.InitializerRegistry
import com.calvera.app.retrofit.loader.DocServerFixture
import com.calvera.app.update.updateWork
import com.calvera.news.NewsServerRule
import com.calvera.stat.flurry.AdditionalEvents
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * As JUnit rules, both wrap every test in this class.
     */
    @get:Rule
    val news = NewsServerRule()

    /**
     * An empty compose rule: Robolectric builds the activity, and the rule only finds and drives
     * the Compose nodes on screen.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun startApp() {
        DocServerFixture.startApp()
    }

    private fun dashboard() {
        // setup() takes the activity through to resumed, and idling the main looper runs the
        // posted work before any node is queried.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // the first run's onboarding over the dashboard (the settings outlive an application in one test run)
        if (compose.onAllNodesWithText("Пропустить").fetchSemanticsNodes().isNotEmpty()) {
            compose.onNodeWithText("Пропустить").performClick()
        }
    }

    @Test
    fun dashboardShowsTheCardsWithTheServersNewsAndLists() {
        // the codex, info and review lists that an update stored, read by the graph of the next start
        runBlocking { updateWork(AdditionalEvents.UpdateType.MANUAL) }
        // Setting the static registry field to null by reflection makes the dashboard built next
        // start its graph anew.
        InitializerRegistry::class.java.getDeclaredField("registry").apply { isAccessible = true }.set(null, null)
        dashboard()
        // Waits up to ten seconds for a headline, which shows the news card has loaded.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Новый порядок сдачи отчетности по НДС").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Все новости").assertExists()
        // the cards below it, as the list scrolls to them
        listOf(
            Triple("codexCard", "Все кодексы", "Civil Code. Part One"),
            Triple("infoCard", "Вся справочная информация", "Calendar of reporting deadlines"),
            Triple("reviewCard", "Все обзоры", "Review of changes in tax legislation"),
        ).forEach { (card, header, item) ->
            compose.onNode(hasScrollToKeyAction()).performScrollToKey(card)
            // A lazy list composes only the items near the screen, so each card's key is scrolled
            // to first; then its header and one of its items must exist.
            compose.onNodeWithContentDescription(header).assertExists()
            compose.onNodeWithText(item).assertExists()
        }
    }

    @Test
    fun newsCardOpensTheNewsFeed() {
        dashboard()
        // The news card's header button opens the feed.
        compose.onNodeWithContentDescription("Все новости").performClick()
        // the feed lists the stand-in's news with their dates
        compose.waitUntil(10_000) { compose.onAllNodesWithText("2024-03-27", substring = true).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Обзор изменений по НДС за март", substring = true).assertExists()
    }
}
