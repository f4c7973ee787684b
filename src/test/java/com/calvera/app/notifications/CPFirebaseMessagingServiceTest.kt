package com.calvera.app.notifications

import android.content.Intent
import com.calvera.app.util.FirebaseTopicUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class CPFirebaseMessagingServiceTest {

    @Test
    fun messagingServiceIsRegisteredAndReceivesItsToken() {
        val app = RuntimeEnvironment.getApplication()
        val resolved = app.packageManager.resolveService(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)
        assertEquals(CPFirebaseMessagingService::class.java.name, resolved!!.serviceInfo.name)

        Robolectric.buildService(CPFirebaseMessagingService::class.java).create().get().onNewToken("token-1")
        assertTrue(ShadowLog.getLogsForTag("CalveRa-App").any { it.msg.endsWith("onNewToken token-1") })
        assertEquals("codex12", FirebaseTopicUtils.buildTopicName("12"))
    }
}
