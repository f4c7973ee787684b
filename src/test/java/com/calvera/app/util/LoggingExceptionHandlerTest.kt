/*
 * Checks that LoggingExceptionHandler passes an uncaught exception on to the handler that was the
 * default when it was created.
 */
package com.calvera.app.util

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoggingExceptionHandlerTest {

    @Test
    fun uncaughtExceptionsReachTheHandlerThatWasDefaultBefore() {
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        val seen = mutableListOf<String?>()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> seen += e.message }
        val handler = LoggingExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(handler)
        try {
            handler.uncaughtException(Thread.currentThread(), RuntimeException("crash"))
        } finally {
            // The earlier default is put back even if the call throws, so the recording handler
            // does not stay in place for later tests in the same JVM.
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
        assertEquals(listOf("crash"), seen)
    }
}
