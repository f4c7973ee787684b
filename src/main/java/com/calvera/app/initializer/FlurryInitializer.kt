/*
 * An androidx Startup initializer that reads an API key from the app manifest's meta-data and
 * starts the Flurry agent with it. Startup runs it after the crash-reporting initializer, and if
 * the key cannot be read nothing is initialized.
 */
package com.calvera.app.initializer

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.util.Log

import androidx.startup.Initializer

import com.flurry.android.FlurryAgent

class FlurryInitializer : Initializer<Unit> {
    override fun dependencies(): List<Class<out Initializer<*>>> {
        // Startup runs CrashReportingInitializer first, so its setup comes before Flurry's.
        return listOf(CrashReportingInitializer::class.java)
    }

    override fun create(context: Context) {
        initFlurry(context)
    }

    private fun readApiKey(context: Context): String? {
        try {
            val packageManager: PackageManager = context.packageManager
            val info: ApplicationInfo = packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
            // getString returns null when the key is absent, while a null metaData bundle throws
            // the NullPointerException caught below.
            return info.metaData.getString("com.flurry.ApiKey")
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e("CalveRa-App", "Failed to load meta-data, NameNotFound: " + e.message)
        } catch (e: NullPointerException) {
            Log.e("CalveRa-App", "Failed to load meta-data, NullPointer: " + e.message)
        }
        return null
    }

    fun initFlurry(context: Context) {
        // Without a key, Flurry is never started.
        val flurryKey = readApiKey(context) ?: return

        FlurryAgent.Builder()
            .withCaptureUncaughtExceptions(true)
            .withIncludeBackgroundSessionsInMetrics(false)
            .withLogLevel(Log.VERBOSE)
            .build(context, flurryKey)
    }
}
