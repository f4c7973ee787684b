/*
 * Exposes the repository's info list state and tracks expanded sections; when an item is chosen,
 * it logs a statistics event and hands the item's action back.
 */
package com.calvera.app.main.ui.screens.info

import com.calvera.onlinex.model.FilterSettings
import androidx.lifecycle.ViewModel
import com.calvera.onlinex.model.Action
import com.calvera.onlinex.model.InfoListItem
import com.calvera.onlinex.repository.Repository
import com.calvera.stat.flurry.HomePageEvents
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class InfoScreenViewModel(private val repository: Repository) : ViewModel() {
    val infoState: StateFlow<FilterSettings> = repository.stateFlowInfoList
    /**
     * Maps each section index to its expanded flag; section 0 starts expanded.
     */
    val expandedState = MutableStateFlow(mapOf(Pair(0, true)))
    fun refresh() {
        repository.enableUpdates()
    }

    /**
     * Returns the action unchanged, possibly null, for the caller to perform.
     */
    fun openInfoItem(infoListItem: InfoListItem): Action? {
        val document = infoListItem.action as? Action.OpenDoc
        HomePageEvents.logInfoDocSelected(
            document?.base,
            document?.docNum,
            infoListItem.title
        )
        return infoListItem.action
    }
}
