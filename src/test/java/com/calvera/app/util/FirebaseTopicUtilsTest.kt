package com.calvera.app.util

import com.calvera.app.core.AppConfig
import com.calvera.app.doc.viewer.DocViewerActivity
import com.calvera.app.doc.viewer.DocViewerIntent
import com.calvera.app.retrofit.loader.DocServerFixture
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** Firebase keeps its default app for the process: this test has a JVM of its own. */
@RunWith(RobolectricTestRunner::class)
class FirebaseTopicUtilsTest {
    private val app = RuntimeEnvironment.getApplication()

    /** A codex's document, opened where the customization turns topics on, subscribes to the codex's topic. */
    @Test
    fun documentOfACodexSubscribesToItsTopic() {
        DocServerFixture.startApp()
        AppConfig.setBooleanOverride("push_notification_topic", true)
        val intent = DocViewerIntent(app).apply { setDocument("LAW", "1001"); setFirebaseMessagingTopic(FirebaseTopicUtils.buildTopicName("12")) }
        Robolectric.buildActivity(DocViewerActivity::class.java, intent).setup()
        // Firebase queues the subscription in its store until Play services take it
        val queue = { app.getSharedPreferences("com.google.android.gms.appid", 0).getString("topic_operation_queue", "") }
        val end = System.currentTimeMillis() + 10_000
        while (!queue()!!.contains("codex12") && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertTrue(queue()!!.contains("codex12"))
        AppConfig.clearOverrides()
    }
}
