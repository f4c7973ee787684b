/*
 * Content provider whose only job is to call ConsEvents.initialize. Android creates a
 * manifest-declared provider before Application.onCreate, so statistics start early. Its data
 * methods do nothing and return null or 0.
 */
package com.calvera.stat.publisher

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.util.Log

class ConsEventsInitProvider : ContentProvider() {
    /**
     * Returning true reports the provider as loaded.
     */
    override fun onCreate(): Boolean {
        Log.d("ConsEvents", "Init")
        ConsEvents.initialize(context!!)
        return true
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
        return null
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }
}
