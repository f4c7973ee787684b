package com.calvera.app.main.ui.screens.main

import G1.B_2
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvera.app.core.AppCustomization
import com.calvera.news.retrofit.model.NewsBlockItem
import com.calvera.onlinex.model.Action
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
    val primaryOptionEnabled = customization.isPrimaryOptionEnabled()
    val secondaryOptionEnabled = customization.isSecondaryOptionEnabled()

    val newsBlockItems = MutableStateFlow(listOf<NewsBlockItem>())
    val isNewsLoading = MutableStateFlow(false)
    val isDialogVisible = MutableStateFlow(false)

    /**
     * Backed by the saved state handle, so the query survives process recreation; it starts empty.
     */
    private val query = savedStateHandle.getStateFlow("query", "")

    fun getQuery(): StateFlow<String> {
        return query
    }

    fun getQueryValue(): String {
        return query.value
    }

    fun resetQuery(): String {
        savedStateHandle["query"] = ""
        return query.value
    }

    /**
     * Eager sharing keeps the latest value even with no subscribers; B_2.a_2.a holds until the
     * first emission.
     */
    val screenState: StateFlow<B_2> = onlineRepository.getUpdateAttentionRequired()
        .stateIn(viewModelScope, SharingStarted.Eagerly, B_2.a_2.a)

    init {
        // Reload the news block whenever the selected scopes change
        viewModelScope.launch {
            // collectLatest cancels a load still running when the scopes change again.
            newsRepository.selectedScopeListItems.collectLatest {
                loadNewsBlock()
            }
        }
    }

    /**
     * Empty or failed results keep the previous items. isNewsLoading ends true only when no items
     * are held, which retryLoadNewsBlock checks.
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
        // Re-enables online updates before the news reload.
        onlineRepository.enableUpdates()
        loadNewsBlock()
    }

    fun onCloseBannerClick() {
        HomePageEvents.closeBannerClicked()
        isDialogVisible.value = false
    }

    fun onDismissClick() {
        isDialogVisible.value = false
    }

    fun onHideClick() {
        isDialogVisible.value = false
    }

    fun onSkipClick() {
        isDialogVisible.value = false
    }

    fun onLaterClick() {
        isDialogVisible.value = false
    }

    fun onActionOneClick() {
        HomePageEvents.actionOneClicked()
        isDialogVisible.value = false
    }

    fun onActionTwoClick() {
        isDialogVisible.value = false
    }

    fun onActionThreeClick() {
        HomePageEvents.actionThreeClicked()
        isDialogVisible.value = false
    }

    fun onPopupShow() {
        HomePageEvents.popupShown()
        isDialogVisible.value = true
    }

    fun onActionFourClick() {
        HomePageEvents.actionFourClicked()
        isDialogVisible.value = false
    }

    /**
     * Closes the dialog and returns the same shared action the tutorials card uses.
     */
    fun getTutorialAction(): Action {
        isDialogVisible.value = false
        return TutorialsCardViewModel.defaultAction
    }

    fun onActionFiveClick() {
        HomePageEvents.actionFiveClicked()
        isDialogVisible.value = false
    }

    /**
     * Retries only after a load left the list empty; otherwise does nothing.
     */
    fun retryLoadNewsBlock() {
        if (isNewsLoading.value) {
            viewModelScope.launch {
                loadNewsBlock()
            }
        }
    }
}
