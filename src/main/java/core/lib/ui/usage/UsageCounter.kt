/*
 * Keeps a count of opened documents in a private preferences file, read fresh each time the getter
 * is used; one lazily made instance is bound to the application object.
 */
package core.lib.ui.usage

import android.content.Context
import com.calvera.app.core.CalveRaApp

/**
 * Counts how many documents the user has opened, kept across runs.
 */
class UsageCounter private constructor(private val context: Context) {

    val documentsOpened: Int
        get() = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(KEY_DOCUMENTS, 0)

    fun onDocumentOpened() {
        // The old value is read, then written back plus one; with nothing stored, the default 0
        // makes the first opening store 1.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putInt(KEY_DOCUMENTS, documentsOpened + 1).apply()
    }

    companion object {
        private const val PREFS = "usage_counter"
        private const val KEY_DOCUMENTS = "documents_opened"
        private var instance: UsageCounter? = null

        @JvmStatic
        fun getInstance(): UsageCounter =
            instance ?: UsageCounter(CalveRaApp.getInstance()).also { instance = it }
    }
}
