/*
 * Builds the update screen's UI state from three repository streams (check status, attention state
 * and the update list) and keeps a separate refreshing flag. The init collector maps each status
 * to a LoadState and wraps it in AttentionRequired when attention is due, then publishes the
 * result. startUpdate and retryIfFailed read the latest published state to decide whether to ask
 * the repository to enable updates.
 */
package com.calvera.app.main.ui.screens.update

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvera.onlinex.repository.Repository
import com.calvera.onlinex.model.Action
import com.calvera.onlinex.model.AttentionState
import com.calvera.onlinex.model.UpdateItem
import com.calvera.onlinex.model.UpdateState as CheckStatus
import java.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class UpdateScreenViewModel(
    private val repository: Repository
) : ViewModel() {

    private val mutableState = MutableStateFlow(UpdateState())
    internal val state = mutableState.asStateFlow()

    private val mutableRefreshing = MutableStateFlow(false)
    val refreshing = mutableRefreshing.asStateFlow()

    /**
     * Set only by startUpdate and never reset here, so every later AttentionRequired carries
     * isErrorEvent = true.
     */
    private var updateRequested = false

    init {
        viewModelScope.launch {
            combine(
                repository.getFlowUpdateState(),
                repository.getUpdateAttentionRequired(),
                repository.getUpdateList()
            ) { status, refreshState, list ->

                val loadState = status.toLoadState(repository.getLastUpdateTime())

                // A Due attention state takes precedence, but the mapped status is kept inside it
                // as loadState.
                val newLoadState = if (refreshState is AttentionState.Due) {
                    LoadState.AttentionRequired(
                        isErrorEvent = updateRequested,
                        latestUpdateTime = repository.getLastUpdateTime(),
                        loadState = loadState
                    )
                } else {
                    loadState
                }
                UpdateState(state = newLoadState, updateList = list)
            }
                .flowOn(Dispatchers.IO)
                .onEach {
                    // Refreshing is set by requestRefresh and is cleared only here, when the
                    // published state reports isSkipped.
                    if (it.state.isSkipped) mutableRefreshing.value = false
                }
                .collectLatest {
                    mutableState.value = it
                }
        }
    }

    /**
     * Completed becomes DownloadError when any item failed, otherwise Success. For example, 2
     * failures out of 10 gives DownloadError(2, 10, time).
     */
    private fun CheckStatus.toLoadState(time: LocalDateTime): LoadState =
        when (this) {
            is CheckStatus.Completed ->
                if (failures > 0) LoadState.DownloadError(failures, total, time) else LoadState.Success(time)
            is CheckStatus.Progress -> LoadState.Downloading(current, total)
            CheckStatus.Skipped -> LoadState.Skipped(time)
            is CheckStatus.Error -> LoadState.CheckError(time)
            CheckStatus.Idle -> LoadState.Idle
            CheckStatus.Initial -> LoadState.Initial
            CheckStatus.NotChecked -> LoadState.NotChecked
            // No updates is shown the same as a completed check with no failures.
            CheckStatus.NoUpdates -> LoadState.Success(time)
        }

    fun startUpdate() {
        // Reads the last published state, so the gate depends on how far the init collector has
        // got.
        if (!state.value.state.isSettled) {
            updateRequested = true
            repository.enableUpdates()
            repository.setUpdateEnabled(true)
        }
    }

    fun requestRefresh() {
        mutableRefreshing.value = true
    }

    fun openUpdateLink(
        updateListItem: UpdateItem
    ): Action = updateListItem.action

    fun retryIfFailed() {
        // Unlike startUpdate, this neither marks updateRequested nor calls setUpdateEnabled.
        if (state.value.state.isAttentionRequired) {
            repository.enableUpdates()
        }
    }
}
