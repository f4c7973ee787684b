/*
 * Keeps a single boolean in a private shared preferences file of the application, read and written
 * through dismissed. An unset value reads as false.
 */
package com.calvera.app.main.ui.dialogs

import android.content.Context
import androidx.core.content.edit
import com.calvera.app.core.CalveRaApp

/**
 * Remembers that the user has dismissed the update attention prompt.
 */
object PromptUpdateAttentionRequiredPreferences {
    /**
     * Looked up on every access, so the application instance must already exist when the flag is
     * first used.
     */
    private val preferences
        get() = CalveRaApp.getInstance().getSharedPreferences("prompt_update_attention", Context.MODE_PRIVATE)

    var dismissed: Boolean
        get() = preferences.getBoolean("dismissed", false)
        set(value) = preferences.edit { putBoolean("dismissed", value) }
}
