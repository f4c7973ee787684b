/*
 * Drives banner controllers for two pages over shared counters and one provider fed a
 * configuration string, under a plain Application so the app's own application class is not
 * started. Events are counted by flushing the counters, and each check calls onResume first, where
 * the controller decides what to show. The test follows the banner through its threshold, page
 * targeting, message change, dismissal and snooze.
 */
package com.calvera.app.banners

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import com.calvera.app.banners.data.provider.BannerProvider
import com.calvera.app.banners.domain.BannerAlreadyShown
import com.calvera.app.banners.domain.BannerCounters
import com.calvera.app.banners.domain.BannerSettingsStorage
import com.calvera.app.banners.domain.BannerSnooze
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BannerControllerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val provider = BannerProvider(app)
    private val counters = BannerCounters(BannerSettingsStorage(app), provider)
    private val owner = ProcessLifecycleOwner.get()

    /**
     * Each controller gets its page name and a condition lambda that returns true.
     */
    private fun controller(page: String) =
        BannerController(counters, provider, BannerSnooze(counters), BannerAlreadyShown(counters), MainScope(), page) { true }

    private fun countEvents(times: Int) {
        // Each flush counts as one event; idling the main looper lets the counting finish before
        // the next check.
        repeat(times) { counters.flushCounters() }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun bannerShowsOnItsPageAfterEnoughEventsUntilDismissedOrSnoozed() {
        val codex = controller("codex")
        val news = controller("news")
        provider.submitConfig("""{"banners":{"rate":{"eventThreshold":2,"targetPages":["codex"],"firstMessage":"ask",
            "messages":{"ask":{"title":"Rate the app"},"thanks":{"title":"Thank you"}}}}}""")
        ShadowLooper.idleMainLooper()
        // With eventThreshold 2, one event is too few, so no banner shows; the second event below
        // reaches the threshold, and only the codex page shows the banner because targetPages
        // lists codex alone.
        countEvents(1)
        codex.onResume(owner)
        assertNull(codex.bannerState.value)

        countEvents(1)
        codex.onResume(owner)
        news.onResume(owner)
        assertEquals("Rate the app", codex.bannerState.value!!.currentMessage.title)
        assertNull(news.bannerState.value)
        codex.showNextMessage("thanks")
        assertEquals("Thank you", codex.bannerState.value!!.currentMessage.title)

        // Dismissing starts the count again.
        codex.dismissBanner("rate")
        countEvents(1)
        codex.onResume(owner)
        assertNull(codex.bannerState.value)
        countEvents(1)
        codex.onResume(owner)
        assertEquals("Rate the app", codex.bannerState.value!!.currentMessage.title)

        codex.snoozeBanner("rate", 60_000)
        ShadowLooper.idleMainLooper()
        codex.onResume(owner)
        assertNull(codex.bannerState.value)
    }
}
