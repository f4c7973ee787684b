/*
 * Turns the repository's update state, update trigger and document list into one UI state flow
 * plus one-off events. `init` starts two collectors in `viewModelScope`. The first combines all
 * three flows into `UpdateUiState`, wrapping the load state in `AttentionRequired` when the
 * trigger is `Trigger.User`. The second maps the update state alone and sends `Finished` or
 * `Skippable` events. Both read `requested`, which `startUpdate` sets.
 */
package com.calvera.app.update

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvera.app.update.data.LoadState
import com.calvera.app.update.data.UpdateUiState
import com.calvera.onlinex.repository.Repository
import event.Event
import java.time.LocalDateTime
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import updater.Trigger
import updater.UpdateState

/**
 * Translates the repository's update state into the UI model.
 */
class UpdateViewModel(val repository: Repository) : ViewModel() {

    /**
     * Read each time a state is mapped, so only emissions after `startUpdate` carry true; nothing
     * here resets it.
     */
    private var requested = false

    private val stateFlow = MutableStateFlow(UpdateUiState())
    val state = stateFlow.asStateFlow()

    /**
     * With `receiveAsFlow`, each event reaches only one collector, and a buffered event waits
     * until someone collects.
     */
    private val eventChannel = Channel<Event>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    init {
        viewModelScope.launch {
            // `combine` emits nothing until all three flows have emitted once, and
            // `lastUpdateTime` is reread on every emission.
            combine(
                repository.updateState(),
                repository.updateTrigger(),
                repository.documentList()
            ) { updateState, trigger, items ->
                val loadState = updateState.mapLoadState(repository.lastUpdateTime(), requested)
                UpdateUiState(
                    state = if (trigger is Trigger.User)
                        LoadState.AttentionRequired(requested, repository.lastUpdateTime(), loadState)
                    else
                        loadState,
                    documentList = items
                )
            }.collect { stateFlow.value = it }
        }

        viewModelScope.launch {
            repository.updateState()
                .map { it.mapLoadState(repository.lastUpdateTime(), requested) }
                .collect { loadState ->
                    when {
                        // Completion is tested first, so a state that is both completed and
                        // skippable sends only `Finished`.
                        loadState.isCompleted() -> eventChannel.send(Event.Finished)
                        loadState.isSkippable() -> eventChannel.send(Event.Skippable)
                    }
                }
        }
    }

    /**
     * The timestamp reaches only the error, success and skipped states; `Downloading` carries the
     * `current()` and `total()` counts instead.
     */
    private fun UpdateState.mapLoadState(timestamp: LocalDateTime, requested: Boolean): LoadState =
        when (this) {
            UpdateState.Empty -> LoadState.Empty
            is UpdateState.CheckFailed -> LoadState.CheckError(requested, timestamp)
            is UpdateState.Failed -> LoadState.DownloadError(failures(), total(), timestamp)
            UpdateState.Unknown -> LoadState.Unknown
            UpdateState.Done -> LoadState.Success(timestamp)
            is UpdateState.Progress -> LoadState.Downloading(current(), total())
            UpdateState.Idle -> LoadState.Idle
            is UpdateState.Skipped -> LoadState.Skipped(requested, timestamp)
        }

    fun refreshIfNeeded() {
        with(stateFlow.value) {
            // Does nothing unless the displayed state is completed.
            if (state.isCompleted()) repository.doShortUpdate()
        }
    }

    fun startUpdate() {
        with(stateFlow.value) {
            // Terminal states ignore the request; `requested` is set before the repository calls,
            // so the states that follow carry it.
            if (!state.isTerminal()) {
                requested = true
                repository.doShortUpdate()
                repository.setManualUpdate(true)
            }
        }
    }
}
