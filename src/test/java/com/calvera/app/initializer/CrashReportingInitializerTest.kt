package com.calvera.app.initializer

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class CrashReportingInitializerTest {

    /**
     * The start's crash reporting initializer installs its handler before the app's own: an
     * uncaught error is logged by both on its way to the crash reports.
     */
    @Test
    fun anUncaughtErrorPassesTheCrashHandlersOfTheStart() {
        Thread { throw IllegalStateException("crash") }.apply { start(); join() }
        val logged = ShadowLog.getLogsForTag("CalveRa-App").filter { it.msg == "Uncaught Exception" }
        assertEquals(listOf("crash", "crash"), logged.map { it.throwable.message })
    }
}
