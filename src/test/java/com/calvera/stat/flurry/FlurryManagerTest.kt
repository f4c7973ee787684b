/*
 * Checks that starting a screen opens a Flurry session, and that search and timed events can be
 * sent while that session runs.
 */
package com.calvera.stat.flurry

import com.calvera.app.about.CalveRaAboutActivity
import com.calvera.app.retrofit.loader.DocServerFixture
import com.flurry.android.FlurryAgent
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FlurryManagerTest {

    /** The app's start builds the agent with the manifest's key; each screen's start opens its session. */
    @Test
    fun screenStartOpensTheAgentSessionThatTakesTheEvents() {
        DocServerFixture.startApp()
        val about = Robolectric.buildActivity(CalveRaAboutActivity::class.java).setup()

        assertTrue(FlurryAgent.isSessionActive())
        // The events are sent between the screen's start and its pause, while the asserted session
        // is open.
        SearchCardEvents.searchCardQuery("COMMON_TEXT", 3)
        TimedEvents.watchTreeList(TimedEvents.TreeListSource.QUICK_SEARCH)
        TimedEvents.endWatchTreeList("LAW", 3, "True", "tax")
        about.pause().stop()
    }
}
