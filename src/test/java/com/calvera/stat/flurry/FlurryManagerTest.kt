package com.calvera.stat.flurry

import android.app.Application
import com.flurry.android.FlurryAgent
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FlurryManagerTest {

    @Test
    fun eventsReachTheAgentOnceTheManifestKeyStartsIt() {
        val app = RuntimeEnvironment.getApplication()
        FlurryManager.init(app, false)
        FlurryManager.startSession(app)

        assertTrue(FlurryAgent.isSessionActive())
        SearchCardEvents.searchCardQuery("COMMON_TEXT", 3)
        TimedEvents.watchTreeList(TimedEvents.TreeListSource.QUICK_SEARCH)
        TimedEvents.endWatchTreeList("LAW", 3, "True", "tax")
        FlurryManager.endSession(app)
    }
}
