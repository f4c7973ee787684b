package com.calvera.app.notifications

import android.app.NotificationManager
import android.content.Intent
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
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun messagingServiceIsRegisteredAndReceivesItsToken() {
        val resolved = app.packageManager.resolveService(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)
        assertEquals(CPFirebaseMessagingService::class.java.name, resolved!!.serviceInfo.name)
        // the start's push initializer made the channel of the news pushes
        assertEquals("Новости", app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("news").name)

        Robolectric.buildService(CPFirebaseMessagingService::class.java).create().get().onNewToken("token-1")
        assertTrue(ShadowLog.getLogsForTag("CalveRa-App").any { it.msg.endsWith("onNewToken token-1") })
    }
}
