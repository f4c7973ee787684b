/*
 * Keeps app settings in a Preferences DataStore (the context.dataStore extension) and exposes each
 * one as a StateFlow, started eagerly on a private IO scope, so synchronous getters read the
 * latest loaded value. Construction launches a one-time copy of matching keys from the default
 * SharedPreferences into the store. Setters launch an asynchronous edit and return at once. The
 * matching flow, and so the getter, changes only after the write commits. Until the store first
 * emits, a getter returns the stateIn initial value rather than the stored one.
 */
package com.calvera.app.settings

import android.content.Context
import androidx.core.content.edit
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.preference.PreferenceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.time.LocalDate

class Settings(private val context: Context) {
    /**
     * SupervisorJob keeps one failed edit from cancelling the migration, the other writes or the
     * flows that share this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    init {
        scope.launch {
            migrateToDataStore()
        }
    }
    /**
     * A missing key falls back to 2, then stored values are clamped to 1..7, so a stored 9 reads
     * as 7 and a stored 0 reads as 1.
     */
    val fontSizeFlow = context.dataStore.data.map {
        it[fontSizeKey] ?: 2
    }.map { it.coerceIn(1..7) }.stateIn(scope,
        SharingStarted.Eagerly, 2)

    private val onlyWifiFlow = context.dataStore.data.map {
        it[onlyWifiKey] ?: false
    }.stateIn(scope, SharingStarted.Eagerly, false)

    private val onboardingFlow = context.dataStore.data.map {
        it[needShowWelcomeKey] ?: true
    }.stateIn(scope, SharingStarted.Eagerly, false)

    private val hintFavoritesFlow = context.dataStore.data.map {
        it[hintFavoritesKey] ?: true
    }.stateIn(scope, SharingStarted.Eagerly, true)

    val copyrightYearFlow = context.dataStore.data.map {
        // Without a stored year, the current calendar year serves as both the fallback and the
        // initial value.
        it[copyrightYearKey] ?: LocalDate.now().year
    }.stateIn(scope, SharingStarted.Eagerly, LocalDate.now().year)

    private val lastFavTabFlow = context.dataStore.data.map {
        it[lastFavTabKey] ?: ""
    }.stateIn(scope, SharingStarted.Eagerly, "")
    val fontSizeDefault = 0

    val fontSize: Int get() =
            fontSizeFlow.value

    fun getIsFeatureEnabled(): Boolean {
        return false
    }

    val isOnboarding: Boolean get() = onboardingFlow.value
    val onboardingFlowValue get() = onboardingFlow
    val isOnlyWifi: Boolean get() =
        onlyWifiFlow.value

    fun getOnlyWifiFlow(): StateFlow<Boolean> {
        return onlyWifiFlow
    }

    val isHintFavorites: Boolean get() =
        hintFavoritesFlow.value

    val lastFavTab get() =
        lastFavTabFlow.value


    // Copies the known keys from the old shared preferences into the data store and removes them there
    private suspend fun migrateToDataStore() {
        // Runs in a coroutine launched from init, so it races with the eagerly started flows. They
        // pick up migrated values when the store emits after this edit.
        val oldPrefs = PreferenceManager.getDefaultSharedPreferences(context)
        context.dataStore.edit { pref ->
            oldPrefs.all.forEach {
                // A key is copied only when both its name and its value type match the new key.
                // For example, a fontSize saved as a String is skipped but is still removed below.
                when {
                    it.key == onlyWifiKey.name && it.value is Boolean ->
                        pref[onlyWifiKey] = it.value as Boolean
                    it.key == fontSizeKey.name && it.value is Int ->
                        pref[fontSizeKey] = it.value as Int
                    it.key == copyrightYearKey.name && it.value is Int ->
                        pref[copyrightYearKey] = it.value as Int
                    it.key == needShowWelcomeKey.name && it.value is Boolean ->
                        pref[needShowWelcomeKey] = it.value as Boolean
                    it.key == hintFavoritesKey.name && it.value is Boolean ->
                        pref[hintFavoritesKey] = it.value as Boolean
                    it.key == lastFavTabKey.name && it.value is String ->
                        pref[lastFavTabKey] = it.value as String
                    else -> null
                }
            }
            // Removing the old keys means later runs find nothing to copy, so values set through
            // the DataStore are not overwritten on the next start.
            oldPrefs.edit {
                remove(onlyWifiKey.name)
                remove(fontSizeKey.name)
                remove(copyrightYearKey.name)
                remove(needShowWelcomeKey.name)
                remove(hintFavoritesKey.name)
                remove(lastFavTabKey.name)
            }
        }
    }

    fun setShowHint(show: Boolean) {
    }

    fun skipShowHintFavorites() {
        scope.launch {
            context.dataStore.edit {
                it[hintFavoritesKey] = false
            }
        }
    }

    fun setCopyrightYear(year: Int) {
        scope.launch {
            context.dataStore.edit {
                it[copyrightYearKey] = year
            }
        }
    }

    fun setFontSize(value: Int) {
        // Accepts 1 through 7, the same range fontSizeFlow clamps to. Anything else throws on the
        // caller's thread before any write is launched.
        if (value < 1 || value >= 8)
            throw IllegalArgumentException("Font size should be from 1 to 7")
        scope.launch {
            context.dataStore.edit {
                it[fontSizeKey] = value
            }
        }
    }

    fun setLastFavTab(value: String) {
        scope.launch {
            context.dataStore.edit {
                it[lastFavTabKey] = value
            }
        }
    }

    fun setOnboarding(value: Boolean) {
        scope.launch {
            context.dataStore.edit {
                it[needShowWelcomeKey] = value
            }
        }
    }

    fun setOnlyWifi(value: Boolean) {
        scope.launch {
            context.dataStore.edit {
                it[onlyWifiKey] = value
            }
        }
    }
    companion object {
        private val onlyWifiKey = booleanPreferencesKey("onlyWiFi")
        private val needShowWelcomeKey = booleanPreferencesKey("need_show_welcome")
        private val hintFavoritesKey = booleanPreferencesKey("hintFavorites")
        private val fontSizeKey = intPreferencesKey("fontSize")
        private val copyrightYearKey = intPreferencesKey("copyrightYear")
        private val lastFavTabKey = stringPreferencesKey("favoriteLastTab")
    }
}
