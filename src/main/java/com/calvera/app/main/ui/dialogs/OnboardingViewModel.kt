/*
 * Keeps a StateFlow of whether onboarding should show, seeded from settings.isOnboarding and then
 * kept in line with settings.onboardingFlowValue by a collector in viewModelScope. Completing or
 * skipping onboarding writes false both to settings and to the local flow directly, so observers
 * see the change without waiting for the collector.
 */
package com.calvera.app.main.ui.dialogs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvera.app.settings.Settings
import com.calvera.stat.flurry.HomePageEvents
import com.calvera.stat.flurry.TimedEvents
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OnboardingViewModel(private val settings: Settings) : ViewModel() {
    val onboardingFlow = MutableStateFlow<Boolean>(settings.isOnboarding)

    val onboardingState: StateFlow<Boolean> = onboardingFlow.asStateFlow()

    init {
        // Mirror the stored onboarding flag into this view model's state
        viewModelScope.launch {
            settings.onboardingFlowValue.collectLatest { value ->
                onboardingFlow.update { value }
                if (value) {
                    // Fires for each true value the collector receives, including the first one if
                    // it is true.
                    TimedEvents.onboardingWatched()
                }
            }
        }
    }

    fun completeOnboarding() {
        settings.setOnboarding(false)
        onboardingFlow.update { false }
    }

    /**
     * Only logs the choice and leaves the onboarding flag unchanged, unlike onSkipClick.
     */
    fun onShowClick() {
        HomePageEvents.logOnboardingDialogTapped(HomePageEvents.WelcomeChoiceType.SHOW)
    }

    fun onSkipClick() {
        HomePageEvents.logOnboardingDialogTapped(HomePageEvents.WelcomeChoiceType.SKIP)
        settings.setOnboarding(false)
        onboardingFlow.update { false }
    }
}
