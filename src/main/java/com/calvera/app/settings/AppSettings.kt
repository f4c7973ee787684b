package com.calvera.app.settings

import android.content.Context
import androidx.preference.PreferenceManager
import javax.inject.Inject

/**
 * The push settings that the notifications screen reads and writes, kept in the app's default
 * preferences.
 */
class AppSettings @Inject constructor(context: Context) {
    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)

    var isPushEnabled: Boolean
        get() = prefs.getBoolean("pushEnabled", false)
        set(value) = prefs.edit().putBoolean("pushEnabled", value).apply()

    var isPermissionRequested: Boolean
        get() = prefs.getBoolean("pushPermissionRequested", false)
        set(value) = prefs.edit().putBoolean("pushPermissionRequested", value).apply()
}
