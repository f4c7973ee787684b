/*
 * Builds a NavHostController with one compose destination for each Destination entry and lets
 * DeepLink.parse turn an intent into navigation on it. The tests compare the routes of the
 * resulting back stack and the arguments of its top entry. For news article intents they also
 * check the activity that Robolectric records as started from the plain activity passed to
 * navigate. Each follow call builds a fresh controller, so back stacks never carry over between
 * cases, while started intents queue on the one shared activity.
 */
package com.calvera.app.main.ui.navigation

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.navigation.navArgument
import com.calvera.news.activity.NewsPageActivity
import com.calvera.stat.flurry.NewsEvents
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeepLinkTest {
    private val app = RuntimeEnvironment.getApplication()
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * ComposeNavigator is added before the graph is set, because composable destinations need it;
     * Main is the start destination, so every back stack begins with Main's route.
     */
    private fun follow(intent: Intent?) = NavHostController(app).apply {
        navigatorProvider.addNavigator(ComposeNavigator())
        graph = createGraph(startDestination = Destination.Main.getRoute()) {
            Destination.entries.forEach { destination ->
                composable(destination.getRoute(), listOf(navArgument("isFromDeepLink") {
                    type = NavType.BoolType
                    defaultValue = false
                })) {}
            }
        }
        DeepLink.parse(intent).navigate(this, activity)
    }

    /**
     * Lists the routes bottom to top; mapNotNull drops entries whose destination has no route,
     * such as the graph's own entry.
     */
    private fun NavHostController.routes() = currentBackStack.value.mapNotNull { it.destination.route }

    @Test
    fun shortcutsAndNewsSectionOpenTheirRoutesAboveMain() {
        val main = Destination.Main.getRoute()
        assertEquals(listOf(main, "codex"), follow(Intent().putExtra("page_shortcut", "CODEX")).routes())
        assertEquals(listOf(main, "fav"), follow(Intent().putExtra("page_shortcut", "FAVORITES")).routes())
        val search = follow(Intent().putExtra("action_shortcut", "FAST_SEARCH"))
        assertEquals(listOf(main, Destination.Query.getRoute()), search.routes())
        // Besides its route, the fast search shortcut passes a mode argument, which is read from
        // the top entry.
        assertEquals("SearchPlus", search.currentBackStackEntry!!.arguments!!.getString("mode"))
        // An unknown shortcut and an intent without extras stay on the start screen.
        assertEquals(listOf(main), follow(Intent().putExtra("page_shortcut", "codex")).routes())
        assertEquals(listOf(main), follow(null).routes())
        val section = follow(Intent().putExtra("TYPE", "NewsSection"))
        assertEquals(listOf(main, Destination.News.getRoute()), section.routes())
        // Opened from an intent, the news section's entry carries isFromDeepLink true instead of
        // the declared default.
        assertEquals(true, section.currentBackStackEntry!!.arguments!!.getBoolean("isFromDeepLink"))
    }

    @Test
    fun newsLinksAndPushesOpenTheArticleOverTheNewsFeed() {
        // A view intent for a legalnews link stacks the news feed on Main and, separately, starts
        // the article activity with id 123.
        val link = follow(Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/legalnews/123")))
        assertEquals(listOf(Destination.Main.getRoute(), Destination.News.getRoute()), link.routes())
        // nextStartedActivity removes the intent from the shadow's queue, so the push case below
        // reads its own intent, not this one.
        val article = shadowOf(activity).nextStartedActivity
        assertEquals(NewsPageActivity::class.java.name, article.component!!.className)
        assertEquals(123, article.getIntExtra("newsId", 0))
        assertEquals(NewsEvents.Source.UNIVERSAL_LINK, article.getSerializableExtra("com.calvera.app.news.EXTRA_SOURCE"))

        // A newsid string extra together with a message id extra is handled as a push; the string
        // "77" reaches the article intent as the int 77.
        follow(Intent().putExtra("newsid", "77").putExtra("google.message_id", "m1"))
        val pushed = shadowOf(activity).nextStartedActivity
        assertEquals(77, pushed.getIntExtra("newsId", 0))
        assertEquals(NewsEvents.Source.PUSH, pushed.getSerializableExtra("com.calvera.app.news.EXTRA_SOURCE"))
    }
}
