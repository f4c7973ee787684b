/*
 * Holds the visibility flag for the notifications prompt. showDialog sets it, and dismissDialog
 * asks notificationSettings to schedule the next request before clearing it.
 */
package com.calvera.app.main.ui.dialogs

import androidx.lifecycle.ViewModel
import com.calvera.app.settings.NotificationSettings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PromptNotificationsViewModel(
    private val notificationSettings: NotificationSettings
): ViewModel() {

    private val mutableDialogState = MutableStateFlow(false)
    val dialogState: StateFlow<Boolean> = mutableDialogState.asStateFlow()

    fun dismissDialog() {
        // This runs on every dismissal, whatever the user chose, before the flag is cleared.
        notificationSettings.scheduleNextRequest()
        mutableDialogState.value = false
    }

    fun showDialog() { mutableDialogState.value = true }
}
