package com.calvera.app.main.ui.screens

import android.net.NetworkCapabilities
import android.os.Looper
import androidx.compose.ui.test.hasScrollToKeyAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToKey
import com.calvera.app.doc.viewer.DocViewerActivity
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

/**
 * The codex, info and review lists of the main screen and their routes, on a first start: the
 * dashboard's update (when the network comes up) brings the lists in the same run.
 */
@RunWith(RobolectricTestRunner::class)
class ListScreensTest {
    @get:Rule
    val news = NewsServerRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var activity: MainActivity

    @Before
    fun startOnWiFi() {
        val connectivity = DocServerFixture.onNetwork(DocServerFixture.startApp(), NetworkCapabilities.TRANSPORT_WIFI)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        if (compose.onAllNodesWithText("Пропустить").fetchSemanticsNodes().isNotEmpty()) {
            compose.onNodeWithText("Пропустить").performClick()
        }
        // the network comes up
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
    }

    // the update runs on WorkManager's threads, in real time
    private fun waitFor(text: String) =
        DocServerFixture.waitUntil { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    // the card's header opens its route, which takes the dashboard's place
    private fun openRoute(card: String, header: String) {
        compose.onNode(hasScrollToKeyAction()).performScrollToKey(card)
        compose.onNodeWithContentDescription(header).performClick()
        DocServerFixture.waitUntil { compose.onAllNodesWithContentDescription(header).fetchSemanticsNodes().isEmpty() }
    }

    private fun opensInTheViewer(title: String) {
        compose.onNodeWithText(title).performClick()
        assertEquals(DocViewerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun dashboardCardsShowTheListsOfTheUpdate() {
        listOf(
            "codexCard" to listOf("Civil Code. Part One", "Labour Code"),
            "infoCard" to listOf("Calendar of reporting deadlines", "Exchange rates of the central bank"),
            "reviewCard" to listOf("Review of changes in tax legislation", "Review of court practice on leases"),
        ).forEach { (card, titles) ->
            compose.onNode(hasScrollToKeyAction()).performScrollToKey(card)
            titles.forEach { waitFor(it) }
        }
    }

    @Test
    fun codexRouteListsTheCodicesAndOpensOne() {
        openRoute("codexCard", "Все кодексы")
        waitFor("Labour Code")
        compose.onNodeWithText("Civil Code. Part One").assertExists()
        opensInTheViewer("Labour Code")
    }

    @Test
    fun infoRouteListsTheGroupsAndOpensAnItem() {
        openRoute("infoCard", "Вся справочная информация")
        waitFor("Calendar of reporting deadlines")
        compose.onNodeWithText("Exchange rates").assertExists()
        opensInTheViewer("Calendar of reporting deadlines")
    }

    @Test
    fun reviewRouteListsTheReviewsAndOpensOne() {
        openRoute("reviewCard", "Все обзоры")
        waitFor("Review of court practice on leases")
        opensInTheViewer("Review of changes in tax legislation")
    }
}
