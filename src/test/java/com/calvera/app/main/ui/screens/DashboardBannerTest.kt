/*
 * Serves banner files from a local ModalMessageServer and submits a banner configuration whose
 * first message takes its image from that server, before MainActivity is built. The test then
 * walks the banner: its title shows on the dashboard, the first button moves to the next message,
 * and the second button starts a view intent for the configured link, after which the banner
 * disappears. The server is stopped after each test.
 */
package com.calvera.app.main.ui.screens

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.hasScrollToKeyAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToKey
import com.calvera.app.banners.data.provider.BannerProvider
import com.calvera.app.initializer.AppInjector
import com.calvera.app.main.MainActivity
import com.calvera.app.retrofit.loader.DocServerFixture
import com.calvera.news.NewsServerRule
import java.io.File
import modalmessage.ModalMessageServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The main screen's banner, from a banner configuration with its image on the banners stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardBannerTest {
    @get:Rule
    val news = NewsServerRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The image path in the configuration is built with server.url, so it follows whatever address
     * this server reports.
     */
    private val server = ModalMessageServer(0, File("stubs/server/banners"))

    /**
     * JUnit runs this even when the test fails, so the server never outlives its test.
     */
    @After
    fun stopServer() = server.stop()

    @Test
    fun bannerShowsOnTheDashboardAndItsButtonOpensItsLink() {
        // the configuration that the remote configuration (see RemoteConfigInitializerTest) hands the banners
        val app = DocServerFixture.startApp()
        // The banner targets the main page and starts at message ask, whose ok button names link
        // as its next message; link's ok button carries a link action instead of a next message.
        AppInjector.getComponent(app).get(BannerProvider::class.java).submitConfig("""{"banners":{"tutorial":{"targetPages":["main"],"firstMessage":"ask",
            "messages":{"ask":{"title":"Read the tutorials","img":{"path":"${server.url("img/codex")}"},"okButton":{"text":"More","nextMessage":"link"}},
            "link":{"title":"The tutorials online","okButton":{"text":"Open","action":{"type":"link","link":"https://tutorials.calvera.test/"}}}}}}}""")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        if (compose.onAllNodesWithText("Пропустить").fetchSemanticsNodes().isNotEmpty()) {
            compose.onNodeWithText("Пропустить").performClick()
        }
        // The banner shows only after the configuration and its image are processed, so its title
        // is polled rather than asserted at once.
        DocServerFixture.waitUntil { compose.onAllNodesWithText("Read the tutorials").fetchSemanticsNodes().isNotEmpty() }

        // the banner above the first card, where the list's top is
        compose.onNode(hasScrollToKeyAction()).performScrollToKey("banner")
        // a button with a next message turns the page
        compose.onNodeWithText("More").performClick()
        // After More, the second message's title must be in the tree, which shows the page turned
        // without the banner closing.
        compose.onNodeWithText("The tutorials online").assertExists()
        compose.onNodeWithText("Open").performClick()
        // peekNextStartedActivity polls without taking the intent, leaving it queued for
        // nextStartedActivity below.
        compose.waitUntil(10_000) { shadowOf(activity).peekNextStartedActivity() != null }
        val link = shadowOf(activity).nextStartedActivity
        // Pairing action with data checks both in one assertion.
        assertEquals(Intent.ACTION_VIEW to Uri.parse("https://tutorials.calvera.test/"), link.action to link.data)
        // the banner closes once its action is done
        DocServerFixture.waitUntil { compose.onAllNodesWithText("The tutorials online").fetchSemanticsNodes().isEmpty() }
    }
}
