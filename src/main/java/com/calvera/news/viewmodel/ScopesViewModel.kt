/*
 * Keeps a draft set of selected scope ids for a scope-picking dialog, starting from the
 * repository's current selection, and reports each user action as an Event through a buffered
 * channel read as a Flow. Toggling a checkbox changes only the draft. applySelection writes the
 * draft to the repository, and resetSelection posts a cancel event without writing anything.
 * Creating the view model posts a viewed event and turns the news promo off.
 */
package com.calvera.news.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvera.news.data.Event
import com.calvera.news.repository.Repository
import com.calvera.news.retrofit.model.ScopeAlias
import com.calvera.news.retrofit.model.ScopeListItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class ScopesViewModel(private val repository: Repository) : ViewModel() {
    private val scopes = repository.getScopeListItemsWithDefaults()
    /**
     * A fresh mutable copy, so toggles stay local until applySelection stores them.
     */
    private val selectedIds = repository.selectedScopeListItems.value.map { it.id as ScopeAlias }.toMutableSet()
    private var loading = MutableStateFlow(false)
    /**
     * receiveAsFlow hands each event to a single collector, and events posted before anyone
     * collects wait in the buffer.
     */
    private val eventChannel = Channel<Event>(Channel.BUFFERED)
    private val events = eventChannel.receiveAsFlow()

    init {
        postEvent(Event.ScopesDialogViewed(repository.getEffectiveSelectedScopes()))
        repository.setNewsPromoEnabled(false)
    }

    fun getScopes(): List<ScopeListItem>? = scopes

    fun getLoading(): StateFlow<Boolean> = loading.asStateFlow()

    fun getEvents(): Flow<Event> = events

    /**
     * Exposes the same live set read-only, so readers see later toggles.
     */
    val selectedIds_: Set<String>
        get() = selectedIds

    fun setScopeSelected(id: String, checked: Boolean) {
        if (checked) selectedIds.add(id) else selectedIds.remove(id)

        postEvent(Event.ScopeCheckbox(id, checked, selectedIds))
    }

    fun applySelection(): Boolean {
        // Read before writing so the event can carry the effective selection both before and after
        // the change.
        val previousSelectedIds = repository.getEffectiveSelectedScopes()
        repository.setSelectedScopes(selectedIds)
        val currentSelectedIds = repository.getEffectiveSelectedScopes()
        postEvent(Event.ApplyScopesDialog(currentSelectedIds, selectedIds, previousSelectedIds, false))

        return true
    }

    fun resetSelection(): Boolean {
        postEvent(Event.CancelScopesDialog(repository.getEffectiveSelectedScopes(), selectedIds))

        return true
    }

    /**
     * Sending in viewModelScope means pending sends are cancelled when the view model is cleared.
     */
    private fun postEvent(event: Event): Job = viewModelScope.launch { eventChannel.send(event) }
}
