/*
 * Holds the home info list's state: repository emissions replace an initial default in a StateFlow
 * that the fragment collects, and per-group expansion choices are kept in memory for as long as
 * the view model lives. A banner controller is also created on the view model's scope.
 */
package com.calvera.app.home.info

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvera.app.banners.BannerController
import com.calvera.app.banners.BannerControllerFactory
import com.calvera.onlinex.model.InfoListGroup
import com.calvera.onlinex.repository.DefaultsDelegate
import com.calvera.onlinex.repository.Repository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class InfoViewModel(
    online: Repository,
    private val bannerControllerFactory: BannerControllerFactory,
    defaultsDelegate: DefaultsDelegate
) : ViewModel() {
    private val expandedGroups = mutableMapOf<InfoListGroup, Boolean>()
    private val state = MutableStateFlow(defaultsDelegate.initialState)

    val bannerController: BannerController = bannerControllerFactory.create(viewModelScope, "helpinfo")

    val infoState get() = state.asStateFlow()

    init {
        // Runs until viewModelScope is cancelled when the view model is cleared; each emission
        // overwrites the current state wholesale.
        online.infoState().onEach { state.value = it }.launchIn(viewModelScope)
    }

    // Groups not toggled yet: only the first one is expanded
    fun isGroupExpanded(group: InfoListGroup) = expandedGroups[group]
            ?: (state.value.groups.firstOrNull() == group)

    fun setGroupExpanded(group: InfoListGroup, expanded: Boolean) {
        expandedGroups[group] = expanded
    }
}
