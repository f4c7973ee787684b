/*
 * Turns a controller's banner stream into UI state holding the selected banner and a pending
 * effect. Each emission from observeBanner is rebuilt into a BannerList, and a second collector
 * then picks the selected banner by the list's currentId. Button clicks log the action and then
 * either switch or dismiss the selection, or store an effect for the UI. They may also snooze the
 * banner.
 */
package com.calvera.app.banners.presentation.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvera.app.banners.presentation.add_ins.BannerControllerFactory
import com.calvera.app.util.FeedbackEmail
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

class BannerViewModel(
    bannerControllerFactory: BannerControllerFactory,
    val feedbackEmail: FeedbackEmail
): ViewModel(){
    /**
     * The controller receives viewModelScope, so work launched in that scope is cancelled when
     * this ViewModel is cleared.
     */
    private val controller = bannerControllerFactory.create(viewModelScope)

    private val bannerList = MutableStateFlow<BannerList?>(null)
    private val _selectedBanner = MutableStateFlow<BannerMessage?>(null)
    private val _pendingAction = MutableStateFlow<BannerEffect?>(null)

    /**
     * Eager sharing starts the combine at construction, and the state is (null, null) until the
     * first combined value arrives.
     */
    val state: StateFlow<BannerUiState> = combine(
        _selectedBanner,
        _pendingAction
    ) { banner, action ->
        BannerUiState(banner, action)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = BannerUiState(null, null)
    )

    init {
        // A null banner clears the list, and the collector below then clears the selection too.
        controller.observeBanner().onEach {
            it?.let {
                bannerList.value = InitializerRegistry
                    .buildBannerList(it, it.name)
            } ?: run {
                bannerList.value = null
            }
        }.launchIn(viewModelScope)
        bannerList.onEach {
            if (it == null) {
                _selectedBanner.value = null
                return@onEach
            }
            // Every new list resets the selection to its currentId, which replaces any earlier
            // SelectBanner choice.
            _selectedBanner.value = it.banners[it.currentId]
        }.launchIn(viewModelScope)
    }

    fun reload() {
        controller.onPageShown()
    }

    fun onButtonClick(fromButton: BannerAction) {
        // This requires a selected banner, because the !! throws when none is selected. The id is
        // captured first, so a later SelectBanner still logs and snoozes the clicked banner.
        val bannerId = _selectedBanner.value!!.id
        logAction(bannerId, fromButton.action.type)
        when (val action = fromButton.action) {
            is BannerEvent -> handleEvent(action)
            is BannerEffect -> setPendingAction(action)
        }
        if (fromButton.snooze.isSnooze) {
            reportEvent(bannerId, fromButton.snooze)
        }
    }

    /**
     * This dismisses with the list-level dismissId rather than the selected banner's id. The
     * pending effect is cleared even when there is no list.
     */
    fun onClose() {
        bannerList.value?.let {
            controller.dismissBanner(it.dismissId)
        }
        _pendingAction.value = null
    }

    private fun logAction(
        id: String, type: String
    ) {
        Log.i(LOG_TAG, "action: id=$id type=$type")
    }

    private fun reportEvent(bannerId: String, snoozeOption: SnoozeOption) {
        controller.snooze(bannerId, snoozeOption.durationMillis)
    }

    private fun handleEvent(event: BannerEvent) {
        when (event) {
            is SelectBanner -> selectBanner(event.id)
            is DismissBanner -> dismissSelected()
        }
    }

    private fun selectBanner(bannerId: String) {
        // An unknown id or a null list leaves no selection.
        val newBanner = bannerList.value?.banners?.get(bannerId)
        _selectedBanner.value = newBanner
    }

    private fun dismissSelected() {
        // Only the controller is told here; the selection changes when observeBanner emits again.
        _selectedBanner.value?.let { selectedBanner ->
            controller.dismissBanner(selectedBanner.id)
        }
    }

    private fun setPendingAction(effect: BannerEffect) {
        _pendingAction.value = effect
    }

    companion object {
        private const val LOG_TAG = "CPBanner"
    }
}
