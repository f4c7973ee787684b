/*
 * Turns the repository's update-attention flow into a StateFlow whose current value can be read at
 * any time.
 */
package com.calvera.app.main.ui.dialogs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvera.onlinex.repository.Repository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import com.calvera.onlinex.model.AttentionState

class PromptUpdateAttentionRequiredViewModel(
    online: Repository
) : ViewModel() {
    /**
     * Collection starts when the view model is built and lasts until it is cleared; the value is
     * NotRequired until the repository first emits.
     */
    val state: StateFlow<AttentionState> = online.getUpdateAttentionRequired()
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            AttentionState.NotRequired
        )
}
