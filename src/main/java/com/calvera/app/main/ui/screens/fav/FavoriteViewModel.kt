/*
 * Holds which favorites tab is shown and its mode. It starts from the last tab saved in settings
 * and writes every new state back as a route.
 */
package com.calvera.app.main.ui.screens.fav

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvera.app.core.AppCustomization
import com.calvera.app.settings.Settings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FavoriteViewModel(
    private val settings: Settings,
    customization: AppCustomization
) : ViewModel() {
    private val _tabState = MutableStateFlow(
        settings.lastFavTab.toFavoriteUiState()
    )

    val tabStateFlow: StateFlow<FavoriteUiState>
        get() = _tabState.asStateFlow()
    val isCustomized: Boolean = customization.isCustomized()

    init {
        // The StateFlow replays its current value, so the starting state is written back once at
        // launch; equal consecutive values are not re-emitted.
        _tabState
            .onEach {
                settings.setLastFavTab(it.toRoute())
            }
            .launchIn(viewModelScope)
    }

    fun toggleEditMode() {
        val state = _tabState.value
        // Edit toggling is ignored on the news tab.
        if (state.tab != TabInfo.FavDocs) return
        _tabState.value = state.copy(mode = state.mode.toggled())
    }

    fun switchTab() {
        _tabState.value = when (_tabState.value.tab) {
            // Leaving documents drops any edit mode: returning always lands in READ, and news gets
            // UNAVAILABLE.
            TabInfo.FavDocs -> FavoriteUiState(TabInfo.FavNews, Mode.UNAVAILABLE)
            TabInfo.FavNews -> FavoriteUiState(TabInfo.FavDocs, Mode.READ)
        }
    }

    fun setReadMode() {
        val state = _tabState.value
        if (state.tab != TabInfo.FavDocs) return
        _tabState.value = state.copy(mode = Mode.READ)
    }
}
