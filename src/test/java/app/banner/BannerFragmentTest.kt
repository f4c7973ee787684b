/*
 * Checks, against a local banner server filled from the stubs folder, that the home screen shows
 * the served banner, that its buttons turn its pages and close it for good, and that stopping and
 * restarting the home rewinds every page's banner. Each test copies the stubs to a temporary
 * folder, edits the banner configuration there, points the banners_url override at the server and
 * runs a manual update before opening the home. The server is stopped in finally, so a failing
 * check does not leave it running.
 */
package app.banner

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.calvera.app.R
import com.calvera.app.core.AppConfig
import com.calvera.app.home.CalveRaHomeActivity
import com.calvera.app.retrofit.loader.DocServerFixture
import com.calvera.app.update.updateWork
import com.calvera.app.widget.BannerHost
import com.calvera.app.widget.BannerView
import com.calvera.stat.flurry.AdditionalEvents
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import modalmessage.ModalMessageServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BannerFragmentTest {

    /**
     * Walks the view tree depth first and returns every BannerView in it, so only banners inside
     * the window's views are found.
     */
    private fun banners(view: View): List<BannerView> = when (view) {
        is BannerView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { banners(view.getChildAt(it)) }
        else -> emptyList()
    }

    // the banner of each page, laid out or not
    private fun pageBanners(fragments: FragmentManager): List<BannerView> = fragments.fragments.flatMap {
        // Recurses into child fragment managers, since a page's banner host may sit inside another
        // fragment.
        listOfNotNull((it as? BannerHost)?.bannerView) + pageBanners(it.childFragmentManager)
    }

    /**
     * After setup the pending server work is drained and the main looper idled, so the banner can
     * load before the first check.
     */
    private fun home() = Robolectric.buildActivity(CalveRaHomeActivity::class.java).setup().get().also {
        DocServerFixture.drain()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun homeShowsTheServedBannerUntilItIsClosed() {
        // the served configuration, its first message with the image of the stand-in
        val folder = Files.createTempDirectory("banners").toFile()
        File("stubs/server/banners").copyRecursively(folder)
        val server = ModalMessageServer(0, folder)
        File(folder, "banners.json").apply {
            // The replace matches the exact text, with one space after the colon and the trailing
            // comma; if the stub is formatted differently, nothing is inserted and the image check
            // fails.
            writeText(readText().replace("\"name\": \"ask\",", "\"name\": \"ask\", \"imgURL\": \"${server.url("img/codex")}\","))
        }
        try {
            DocServerFixture.startApp()
            AppConfig.setStringOverride("banners_url", server.url("banners.json"))
            runBlocking { updateWork(AdditionalEvents.UpdateType.MANUAL) }

            val activity = home()
            DocServerFixture.waitUntil { banners(activity.window.decorView).isNotEmpty() }
            // single fails if more than one banner shows on the home.
            val banner = banners(activity.window.decorView).single()
            assertEquals("codex-update", banner.bannerId)
            assertEquals("Keep your codexes up to date", banner.findViewById<TextView>(R.id.banner_title)!!.text.toString())
            assertEquals(View.VISIBLE, banner.findViewById<View>(R.id.banner_image)!!.visibility)
            // a button with a next message turns the page of the banner
            banner.findViewById<View>(R.id.banner_ok_button)!!.performClick()
            assertEquals("more", banner.currentMessage)

            // closing marks it shown: the next start of the home shows it no more
            banner.findViewById<View>(R.id.banner_cancel_button)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertNull(banners(activity.window.decorView).singleOrNull())
            activity.finish()
            // A fresh home is built here, so this check covers what was stored on closing rather
            // than the old activity's views.
            assertEquals(emptyList<BannerView>(), banners(home().window.decorView))
        } finally {
            server.stop()
        }
    }

    @Test
    fun aStopRewindsTheBannersOfEveryPage() {
        // two banners on two pages, each turned to its second message
        val folder = Files.createTempDirectory("banners").toFile()
        File("stubs/server/banners").copyRecursively(folder)
        val server = ModalMessageServer(0, folder)
        File(folder, "banners.json").apply {
            val config = JSONObject(readText())
            val codex = config.getJSONArray("banners").getJSONObject(0).put("id", "rewind-codex")
            // The first banner is copied through its text form, so changing the copy's id and
            // target pages leaves the codex entry untouched.
            config.getJSONArray("banners").put(JSONObject(codex.toString()).put("id", "rewind-history")
                .put("priority", 0).put("targetPages", JSONArray().put("history")))
            writeText(config.toString())
        }
        try {
            DocServerFixture.startApp()
            AppConfig.setStringOverride("banners_url", server.url("banners.json"))
            runBlocking { updateWork(AdditionalEvents.UpdateType.MANUAL) }
            val home = Robolectric.buildActivity(CalveRaHomeActivity::class.java).setup()
            DocServerFixture.drain()
            // Page banners are gathered from the fragments rather than the view tree, because the
            // history page's banner may not be laid out.
            DocServerFixture.waitUntil { pageBanners(home.get().supportFragmentManager).size == 2 }
            pageBanners(home.get().supportFragmentManager).forEach { it.findViewById<View>(R.id.banner_ok_button)!!.performClick() }
            assertEquals(listOf("more", "more"), pageBanners(home.get().supportFragmentManager).map { it.currentMessage })

            // the home stops and comes back: each banner starts again from its first message
            home.pause().stop().restart().start().resume()
            DocServerFixture.drain()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf("ask", "ask"), pageBanners(home.get().supportFragmentManager).map { it.currentMessage })
        } finally {
            server.stop()
        }
    }
}
