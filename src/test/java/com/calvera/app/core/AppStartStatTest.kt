/*
 * Checks the state that application start leaves behind: a LoggingExceptionHandler as the default
 * crash handler, exactly one FirebaseApp and enabled statistics events.
 */
package com.calvera.app.core

import com.calvera.app.util.CrashlyticsUtils
import com.calvera.app.util.LoggingExceptionHandler
import com.calvera.stat.publisher.ConsEvents
import com.google.firebase.FirebaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartStatTest {

    @Test
    fun startInstallsHandlerFirebaseAndStatistics() {
        val app = RuntimeEnvironment.getApplication()

        assertTrue(Thread.getDefaultUncaughtExceptionHandler() is LoggingExceptionHandler)
        assertEquals(1, FirebaseApp.getApps(app).size)
        // No assertion follows this call, so the test only requires that setting a Crashlytics key
        // after start does not throw.
        CrashlyticsUtils.setCrashlyticsKey("updated_docs", 3)
        assertTrue(ConsEvents.isEnabled())
    }
}
