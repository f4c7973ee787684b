/*
 * Keeps the content loader's storage version code in a private preferences file, moving any value
 * left in the default shared preferences into it whenever the code is read.
 */
package com.calvera.onlinex.internal

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit
import androidx.preference.PreferenceManager

import com.calvera.app.retrofit.loader.ContentLoader

internal class StorageVersionDelegateImpl(val context: Context) : ContentLoader.StorageVersionDelegate {

    private val legacyPreferences: SharedPreferences by lazy { PreferenceManager.getDefaultSharedPreferences(context) }

    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences("backuped_preferences", Context.MODE_PRIVATE)
    }

    /**
     * Each read checks the default preferences again, so a value written there at any time is
     * still migrated. Returns 0 when no code is stored in either place.
     */
    override fun readVersionCode(): Int {
        if (legacyPreferences.contains(STORAGE_VERSION_KEY)) {
            // Migrate version code to a new preferences location
            writeVersionCode(legacyPreferences.getInt(STORAGE_VERSION_KEY, 0))
        }
        return preferences.getInt(STORAGE_VERSION_KEY, 0)
    }

    override fun writeVersionCode(versionCode: Int) {
        preferences.edit { putInt(STORAGE_VERSION_KEY, versionCode) }
        // Removing the old key after the new write stops later reads from migrating it again and
        // overwriting a newer value.
        legacyPreferences.edit { remove(STORAGE_VERSION_KEY) }
    }

    companion object {
        private const val STORAGE_VERSION_KEY = "storageVersionCode"
    }

}
