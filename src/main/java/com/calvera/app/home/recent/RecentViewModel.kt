/*
 * Exposes the repository's recent items as a read-only state flow that starts Idle and becomes
 * Loaded on the first emission from the init collector, which keeps replacing the state with each
 * newer list. The banner controller gets the view model scope and a predicate that reads the
 * current state each time it is evaluated.
 */
package com.calvera.app.home.recent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import homedata.RecentItem
import com.calvera.app.banners.BannerControllerFactory
import com.calvera.onlinex.repository.Repository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class RecentViewModel(
    val online: Repository,
    private val bannerControllerFactory: BannerControllerFactory
) : ViewModel() {

    sealed class State {
        object Idle : State()
        class Loaded(val items: List<RecentItem>) : State()
    }

    private var uiState = MutableStateFlow<State>(State.Idle)
    fun getState(): Flow<State> = uiState.asStateFlow()

    // Banners may be shown only while the loaded list has items
    val bannerController = bannerControllerFactory.create(
        viewModelScope,
        "history",
        { uiState.value.let { it is State.Loaded && it.items.isNotEmpty() } }
    )

    init {
        viewModelScope.launch {
            online.recentItems().collectLatest { items ->
                uiState.value = State.Loaded(items)
            }
        }
    }
}
