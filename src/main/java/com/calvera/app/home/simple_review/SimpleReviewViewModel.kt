/*
 * Mirrors the online repository's review state into a state flow that starts from the defaults
 * delegate's value. It also exposes a banner controller created for the "review" placement.
 */
package com.calvera.app.home.simple_review

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calvera.app.banners.BannerController
import com.calvera.app.banners.BannerControllerFactory
import com.calvera.onlinex.repository.DefaultsDelegate
import com.calvera.onlinex.repository.Repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import model.ReviewState

class SimpleReviewViewModel(
    online: Repository,
    private val bannerControllerFactory: BannerControllerFactory,
    defaultsDelegate: DefaultsDelegate
): ViewModel() {
    /**
     * Seeded with the default so that collectors of uiState get a value before the repository
     * emits.
     */
    private val state = MutableStateFlow(defaultsDelegate.defaultReviewState())
    val uiState: Flow<ReviewState> get() = state.asStateFlow()

    val bannerController: BannerController =
        bannerControllerFactory.create(viewModelScope, "review")

    init {
        // Each emission overwrites the state, and collection stops when viewModelScope is
        // cancelled.
        online.reviewState().onEach { state.value = it }.launchIn(viewModelScope)
    }
}
