/*
 * Checks the enable button of NotificationsActivity with the notification permission already
 * granted. After the click and an idle main looper, push and the permission-requested flag are
 * both set in AppSettings. The activity also starts CalveRaHomeActivity with the base extra it was
 * given, and then finishes.
 */
package com.calvera.app.home

import android.Manifest
import android.os.Looper
import android.view.View
import com.calvera.app.R
import com.calvera.app.settings.AppSettings
import com.calvera.app.retrofit.loader.DocServerFixture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationsActivityTest {
    @Test
    fun enablingAsksForThePermissionTurnsPushOnAndGoesHomeWithTheStartExtras() {
        DocServerFixture.startApp()
        // The permission is granted beforehand, so the flow needs no answer to a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val start = android.content.Intent(RuntimeEnvironment.getApplication(), NotificationsActivity::class.java).putExtra("base", "LAW")
        val activity = Robolectric.buildActivity(NotificationsActivity::class.java, start).setup().get()
        activity.findViewById<View>(R.id.enable_button)!!.performClick()
        // Idling the main looper lets any work queued on the main thread finish before settings
        // are read.
        shadowOf(Looper.getMainLooper()).idle()

        val settings = AppSettings(activity)
        assertTrue(settings.isPushEnabled && settings.isPermissionRequested)
        val home = shadowOf(activity).nextStartedActivity
        assertEquals(CalveRaHomeActivity::class.java.name, home.component!!.className)
        // The base extra LAW given at start is passed on to the home screen.
        assertEquals("LAW", home.getStringExtra("base"))
        assertTrue(activity.isFinishing)
    }
}
