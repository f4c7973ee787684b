/*
 * Starts the real MainActivity with deep-link intents against the app prepared by DocServerFixture
 * and the news server rule, and checks which screen title appears. Each landsOn call builds the
 * activity, idles the main looper, skips the onboarding if it shows, waits for the title, checks
 * that the main menu button is absent and then tears the activity down. This lets several launches
 * run in sequence within one test. For the universal link, the test also reads the article intent
 * from the returned activity's shadow.
 */
package com.calvera.app.main.ui.navigation

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.calvera.app.main.MainActivity
import com.calvera.app.retrofit.loader.DocServerFixture
import com.calvera.news.NewsServerRule
import com.calvera.news.activity.NewsPageActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityDeepLinkTest {
    @get:Rule
    val news = NewsServerRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun startApp() {
        DocServerFixture.startApp()
    }

    /**
     * Starts MainActivity with the intent, waits for the screen that shows the title and leaves
     * the activity again.
     */
    private fun landsOn(intent: Intent, title: String): MainActivity {
        // setClass aims the caller's intent at MainActivity in the rule's application and keeps
        // its extras, action and data.
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent.setClass(news.app, MainActivity::class.java)).setup()
        // Idling the main looper runs the work posted during setup before the onboarding check
        // reads the tree.
        shadowOf(Looper.getMainLooper()).idle()
        // The onboarding shows only while it is not yet done, so its skip text is clicked only
        // when present.
        if (compose.onAllNodesWithText("Пропустить").fetchSemanticsNodes().isNotEmpty()) {
            compose.onNodeWithText("Пропустить").performClick()
        }
        compose.waitUntil(10_000) { compose.onAllNodesWithText(title).fetchSemanticsNodes().isNotEmpty() }
        // the main screen lies below it
        compose.onNodeWithContentDescription("Открыть главное меню").assertDoesNotExist()
        // The destroyed activity is returned because its shadow still holds the intents it
        // started.
        controller.pause().stop().destroy()
        return controller.get()
    }

    @Test
    fun shortcutsAndNewsLinksStartMainActivityOnTheirRoutes() {
        landsOn(Intent().putExtra("page_shortcut", "CODEX"), "Кодексы")
        landsOn(Intent().putExtra("action_shortcut", "FAST_SEARCH"), "Быстрый поиск")
        // the universal link opens the article over the news feed
        val link = landsOn(Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/legalnews/3")), "Новости")
        val article = shadowOf(link).nextStartedActivity
        assertEquals(NewsPageActivity::class.java.name, article.component!!.className)
        assertEquals(3, article.getIntExtra("newsId", 0))
    }
}
