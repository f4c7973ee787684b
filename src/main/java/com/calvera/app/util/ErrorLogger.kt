package com.calvera.app.util

import android.content.Context
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Errors that the app survives: logged, then sent as non-fatal reports with the crash reports.
 */
object ErrorLogger {
    private val crashlytics: FirebaseCrashlytics
        get() = FirebaseCrashlytics.getInstance()

    fun initialize(context: Context) {
        crashlytics.setCrashlyticsCollectionEnabled(true)
    }

    /**
     * Later reports carry the session, so those of one run can be told apart.
     */
    fun setupAppSession(sessionId: String) {
        crashlytics.setCustomKey("app_session", sessionId)
    }

    fun log(key: String, value: String) {
        crashlytics.setCustomKey(key, value)
    }

    fun logException(e: Throwable) {
        Log.e("CalveRa-App", "Error", e)
        crashlytics.recordException(e)
    }

    fun log(e: Throwable) = logException(e)

    fun logError(e: Throwable) = logException(e)

    fun report(e: Throwable) = logException(e)
}
