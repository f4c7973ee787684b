/*
 * Holds whether the clear-history prompt is visible, starting hidden. showPrompt and hidePrompt
 * set the flag, and clearHistory asks the repository to clear history before hiding the prompt.
 */
package com.calvera.app.main.ui.dialogs

import androidx.lifecycle.ViewModel
import com.calvera.onlinex.repository.Repository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PromptClearHistoryViewModel(private val online: Repository) : ViewModel() {
    private val promptVisible = MutableStateFlow<Boolean>(false)

    val promptVisibleState: StateFlow<Boolean> = promptVisible.asStateFlow()

    fun clearHistory() {
        online.clearHistory()
        promptVisible.value = false
    }

    fun hidePrompt() {
        promptVisible.value = false
    }

    fun showPrompt() {
        promptVisible.value = true
    }
}
