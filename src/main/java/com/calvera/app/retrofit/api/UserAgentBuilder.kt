/*
 * Builds the HTTP User-Agent from the app version, a configured variant, the device model, the
 * Android release and the stored uuid. PackageManager and settings are queried again on every
 * read.
 */
@file:JvmName("UserAgentBuilder")

package com.calvera.app.retrofit.api

import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import com.calvera.app.core.AppConfig
import com.calvera.app.core.CalveRaApp

/**
 * Recomputed on every read. Format: CalveRaApp/<version> (<variant>; <model>; Android
 * <release>; <uuid>;) AppleWebKit Mobile Safari.
 */
internal val userAgent: String
    get() {
        // versionName may be null, and concatenation would then write "null" into the header.
        var version: String?
        try {
            val app = CalveRaApp.getInstance()
            version = app.packageManager.getPackageInfo(app.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e("CalveRa-App", "About Activity failed to fetch version #")
            // Used only when the package lookup throws, so a failed lookup still yields a version.
            version = "9.6.504697"
        }

        val variant = AppConfig.getUaVariant()
        val model = Build.MODEL
        val androidVersion = "Android " + Build.VERSION.RELEASE
        val uuid = CalveRaApp.getInstance().settings.uuid

        return "CalveRaApp/" +
                version + " (" +
                variant + "; " +
                model + "; " +
                androidVersion + "; " +
                uuid + ";) " +
                "AppleWebKit Mobile Safari"
    }
