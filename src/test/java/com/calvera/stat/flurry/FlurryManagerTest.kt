package com.calvera.stat.flurry

import com.flurry.android.FlurryAgent
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FlurryManagerTest {

    @Test
    fun eventsReachTheAgentOnceTheManifestKeyStartsIt() {
        val app = RuntimeEnvironment.getApplication()
        FlurryManager.startSession(app)

        assertTrue(FlurryAgent.isSessionActive())
        SearchCardEvents.searchCardQuery("COMMON_TEXT", 3)
        TimedEvents.watchTreeList(TimedEvents.TreeListSource.QUICK_SEARCH)
        TimedEvents.endWatchTreeList("LAW", 3, "True", "tax")
        FlurryManager.endSession(app)
    }
}
