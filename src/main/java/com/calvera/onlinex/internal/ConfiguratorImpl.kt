/*
 * Keeps three rubric settings in one preferences DataStore and exposes each one as a StateFlow.
 * Each flow reads its own string key from the shared store, splits it on commas into its model
 * type, and uses the constructor default when the key is absent. The setters join a model's ids
 * with commas and write them in a coroutine on the given scope. The store then emits new data and
 * the matching flow updates.
 */
package com.calvera.onlinex.internal

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.calvera.onlinex.api.Configurator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import com.calvera.onlinex.model.DefaultsStore
import com.calvera.onlinex.model.ListSettings
import com.calvera.onlinex.model.RubrFullTree

internal class ConfiguratorImpl(
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    defaultRubrFilter: ListSettings,
    defaultRubrFullTree: RubrFullTree,
    defaultRubrMain: DefaultsStore,
) :
    Configurator {
    /**
     * Renaming a key leaves earlier saved values unread, so the flow falls back to its default.
     */
    companion object {
        private val FILTER_KEY = stringPreferencesKey(name = "rubrFilter")
        private val FULL_TREE_KEY = stringPreferencesKey(name = "rubrFullTree")
        private val MAIN_KEY = stringPreferencesKey(name = "rubrMain")
    }

    private val rubrFilter = defaultRubrFilter
    private val rubrFullTree = defaultRubrFullTree
    private val rubrMain = defaultRubrMain

    // Values are stored as comma-separated strings; a missing key falls back to the default.
    override val rubrFilterFlow: StateFlow<ListSettings> =
        rubricStore(context).data.map { currentPreferences ->
            currentPreferences[FILTER_KEY]?.let { ListSettings(it.split(",").toSet()) } ?: rubrFilter
        }.stateIn(coroutineScope, SharingStarted.Eagerly, defaultRubrFilter)

    /**
     * Eagerly starts collecting at construction, so value holds the constructor default only until
     * the store's first read arrives.
     */
    override val rubrFullTreeFlow: StateFlow<RubrFullTree> =
        rubricStore(context).data.map { currentPreferences ->
            currentPreferences[FULL_TREE_KEY]?.let { RubrFullTree(it.split(",").toSet()) } ?: rubrFullTree
        }.stateIn(coroutineScope, SharingStarted.Eagerly, defaultRubrFullTree)

    /**
     * This passes the split result as a list rather than a set, so order and repeated ids reach
     * DefaultsStore as saved.
     */
    override val rubrMainFlow: StateFlow<DefaultsStore> =
        rubricStore(context).data.map { currentPreferences ->
            currentPreferences[MAIN_KEY]?.let { DefaultsStore(it.split(",")) } ?: rubrMain
        }.stateIn(coroutineScope, SharingStarted.Eagerly, defaultRubrMain)

    /**
     * Returns before the write finishes. The flow sees the new value only after edit commits, and
     * only excludedIds is saved.
     */
    override fun setRubrFilter(rubrFilter: ListSettings) {
        coroutineScope.launch {
            rubricStore(context).edit {
                it[FILTER_KEY] = rubrFilter.excludedIds.joinToString(separator = ",")
            }
        }
    }

    override fun setRubrFullTree(rubrFullTree: RubrFullTree) {
        coroutineScope.launch {
            rubricStore(context).edit {
                it[FULL_TREE_KEY] = rubrFullTree.ids.joinToString(separator = ",")
            }
        }
    }

    override fun setRubrMain(rubrMain: DefaultsStore) {
        coroutineScope.launch {
            rubricStore(context).edit {
                it[MAIN_KEY] = rubrMain.ids.joinToString(separator = ",")
            }
        }
    }
}

/**
 * The top-level delegate makes every call for a process share one instance for the file, which
 * DataStore requires.
 */
private val Context.rubricDataStore: DataStore<Preferences> by preferencesDataStore(name = "rubricator")

private fun rubricStore(context: Context): DataStore<Preferences> = context.rubricDataStore
