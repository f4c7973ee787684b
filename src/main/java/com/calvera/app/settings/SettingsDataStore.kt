package com.calvera.app.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The one DataStore that Settings and NotificationSettings share.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")
