/*
 * Decides whether the metered-network prompt is visible. It combines a local request flag, whether
 * the repository update state is Skipped, and the Wi-Fi-only setting. visibleState is true only
 * while all three are true. With SharingStarted.Lazily it stays at its initial false until first
 * collected.
 */
package com.calvera.app.main.ui.dialogs

import com.calvera.onlinex.model.UpdateState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvera.app.settings.Settings
import com.calvera.onlinex.repository.Repository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class PromptMeteredNetworkViewModel(
    online: Repository,
    settings: Settings
): ViewModel() {

    /**
     * The flag alone does not show the dialog; it is only one input to the AND in visibleState.
     */
    private val showDialogFlow = MutableStateFlow(false)
    // Visible only when requested, an update needs attention and Wi-Fi-only mode is on
    val visibleState = combine(
        showDialogFlow,
        online.getFlowUpdateState().map { it is UpdateState.Skipped },
        settings.getOnlyWifiFlow()
    ) { showDialog, updateRequired, onlyWifi ->
        showDialog && updateRequired && onlyWifi
    }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    /**
     * Clearing the flag hides the prompt even while the update state is still Skipped and
     * Wi-Fi-only is still on.
     */
    fun dismissDialog() { showDialogFlow.value = false }
    fun showDialog() { showDialogFlow.value = true }
}
