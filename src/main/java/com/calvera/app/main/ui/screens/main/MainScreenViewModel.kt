/*
 * Holds the home screen's state: feature flags read once from the customization, the news block
 * with its load flag, menu dialog visibility, a search query and the update-attention state. The
 * news block is loaded by the init collector on each scope change, by refresh, and by
 * retryLoadNewsBlock, and each load writes its result into the MutableStateFlows the UI reads.
 * Each menu handler closes the dialog, most after logging an analytics event, while onMenuClick
 * toggles it. The query lives in the SavedStateHandle under the "query" key, so it is restored
 * after process recreation.
 */
package com.calvera.app.main.ui.screens.main

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvera.app.core.AppCustomization
import com.calvera.news.retrofit.model.NewsBlockItem
import com.calvera.onlinex.model.Action
import com.calvera.onlinex.model.AttentionState
import com.calvera.stat.flurry.HomePageEvents
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class MainScreenViewModel(
    private val onlineRepository: com.calvera.onlinex.repository.Repository,
    private val newsRepository: com.calvera.news.repository.Repository,
    private val savedStateHandle: SavedStateHandle,
    customization: AppCustomization,
) : ViewModel() {
    /**
     * Read once at construction, so a later change in the customization is not seen by this
     * instance.
     */
    val primaryOptionEnabled = customization.isPrimaryOptionEnabled()
    val secondaryOptionEnabled = customization.isSecondaryOptionEnabled()

    val newsBlockItems = MutableStateFlow(listOf<NewsBlockItem>())
    /**
     * After each load this is true only when no news items are held, and retryLoadNewsBlock
     * reloads only while it is true.
     */
    val isNewsLoading = MutableStateFlow(false)
    val isDialogVisible = MutableStateFlow(false)

    /**
     * The key must match the one written in resetQuery, or the flow would not see the reset.
     */
    private val query = savedStateHandle.getStateFlow("query", "")

    fun getQuery(): StateFlow<String> {
        return query
    }

    fun getQueryValue(): String {
        return query.value
    }

    /**
     * Clears the saved query through the handle, which also updates the flow returned by getQuery.
     */
    fun resetQuery(): String {
        savedStateHandle["query"] = ""
        return query.value
    }

    /**
     * Eager sharing keeps the latest value even with no subscribers; NotRequired holds until the
     * first emission.
     */
    val screenState: StateFlow<AttentionState> = onlineRepository.getUpdateAttentionRequired()
        .stateIn(viewModelScope, SharingStarted.Eagerly, AttentionState.NotRequired)

    init {
        // Reload the news block whenever the selected scopes change
        viewModelScope.launch {
            // collectLatest cancels a load still in progress when a new scope list arrives, so an
            // older result cannot overwrite a newer one.
            newsRepository.selectedScopeListItems.collectLatest {
                loadNewsBlock()
            }
        }
    }

    /**
     * An empty or failed result leaves the previous items in place. For example, with 5 items
     * shown and a network failure, the 5 stay and the flag ends false. With no items held and an
     * empty result, the flag ends true.
     */
    private suspend fun loadNewsBlock() {
        isNewsLoading.value = false
        newsRepository.getSystemStartBlock().apply {
            getOrNull()?.data?.takeIf { it.isNotEmpty() }?.let {
                newsBlockItems.value = it
            }
            exceptionOrNull()?.let {
                Log.e("Sample-App", "News block is not loaded", it)
            }
            isNewsLoading.value = newsBlockItems.value.isEmpty()
        }
    }

    suspend fun refresh() {
        // Updates are enabled before the reload, and the caller supplies the coroutine because
        // this is a suspend function.
        onlineRepository.enableUpdates()
        loadNewsBlock()
    }

    fun onMenuDismissed() {
        isDialogVisible.value = false
    }

    fun onMenuNewsClick() {
        HomePageEvents.sectionClicked("\u041d\u043e\u0432\u043e\u0441\u0442\u0438")
        isDialogVisible.value = false
    }

    fun onMenuCodexClick() {
        HomePageEvents.logMainSectionSelected(HomePageEvents.MainSectionTitle.CODEX, HomePageEvents.MainSectionAccessWay.SIDEBAR)
        isDialogVisible.value = false
    }

    fun onMenuInfoClick() {
        HomePageEvents.logMainSectionSelected(HomePageEvents.MainSectionTitle.INFO, HomePageEvents.MainSectionAccessWay.SIDEBAR)
        isDialogVisible.value = false
    }

    fun onMenuReviewClick() {
        HomePageEvents.logMainSectionSelected(HomePageEvents.MainSectionTitle.REVIEW, HomePageEvents.MainSectionAccessWay.SIDEBAR)
        isDialogVisible.value = false
    }

    fun onMenuSearchCardSelected() {
        HomePageEvents.logSearchCard()
        isDialogVisible.value = false
    }

    /**
     * This is the only handler that can open the dialog, and every other menu handler sets it to
     * false.
     */
    fun onMenuClick() {
        isDialogVisible.value = !isDialogVisible.value
    }

    fun onMenuUpdateSelected() {
        HomePageEvents.logUpdates()
        isDialogVisible.value = false
    }

    /**
     * Closes the menu and returns the same shared action the tutorials card uses.
     */
    fun onMenuTutorialsClick(): Action {
        HomePageEvents.logTutorials()
        isDialogVisible.value = false
        return TutorialsCardViewModel.defaultAction
    }

    fun onMenuPreferencesSelected() {
        HomePageEvents.logPreferences()
        isDialogVisible.value = false
    }

    /**
     * This handler closes the menu without logging any event.
     */
    fun onMenuSocialSelected() {
        isDialogVisible.value = false
    }

    fun onMenuAboutSelected() {
        HomePageEvents.logAbout()
        isDialogVisible.value = false
    }

    /**
     * This runs a load only when no items are held. The load runs in viewModelScope, so it is
     * cancelled when the ViewModel is cleared.
     */
    fun retryLoadNewsBlock() {
        if (isNewsLoading.value) {
            viewModelScope.launch {
                loadNewsBlock()
            }
        }
    }
}
