/*
 * Gives the preferences screen the Wi-Fi-only and notification state and sends its actions to
 * settings, notification settings and the online repository. From creation onward, it watches the
 * Wi-Fi-only flag and turns updates back on when the restriction is lifted while updates are in
 * the Skipped state.
 */
package com.calvera.app.main.ui.screens.preferences

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvera.app.core.AppCustomization
import com.calvera.app.settings.NotificationSettings
import com.calvera.app.settings.Settings
import com.calvera.onlinex.repository.Repository
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.calvera.onlinex.model.UpdateState

class PreferencesScreenViewModel(
    private val settings: Settings,
    private val customization: AppCustomization,
    private val online: Repository,
    private val notificationSettings: NotificationSettings
) : ViewModel() {
    init {
        viewModelScope.launch {
            // collectLatest cancels the handling of an earlier value when a newer one arrives, so
            // only the latest flag is acted on.
            settings.getOnlyWifiFlow().collectLatest { wifiOnly ->
                // Resume updates that were held back once the Wi-Fi-only restriction is lifted
                if (!wifiOnly && online.getFlowUpdateState().value is UpdateState.Skipped) {
                    online.enableUpdates()
                }
            }
        }
    }

    val onlyWifi: StateFlow<Boolean> = settings.getOnlyWifiFlow()

    val notificationsEnabled: StateFlow<Boolean> = notificationSettings.enabledFlow

    fun clearSearchHistory() {
        online.clearHistoryHints()
    }

    fun isNotificationsAvailable(): Boolean {
        // Both conditions are required: if either the channel is unsupported or push is disabled,
        // the result is false.
        return notificationSettings.isChannelSupported() && customization.isPushEnabled()
    }

    fun toggleOnlyWifi() {
        // The new value is the inverse of the current StateFlow value, so true leads to
        // setOnlyWifi(false), which the init collector then receives.
        settings.setOnlyWifi(!onlyWifi.value)
    }
}
