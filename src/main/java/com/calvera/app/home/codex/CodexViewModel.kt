/*
 * Holds the codex screen state. It starts from a default state, then copies each emission of the
 * repository's codex flow into a StateFlow for as long as viewModelScope lives. It also creates a
 * banner controller labelled "codex" on the same scope, which fragments attach to their lifecycle.
 */
package com.calvera.app.home.codex

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvera.app.banners.BannerControllerFactory
import com.calvera.onlinex.repository.CodexDefaults
import com.calvera.onlinex.repository.Repository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import state.CodexState
import javax.inject.Inject

class CodexViewModel @Inject constructor(
    online: Repository,
    private val bannerControllerFactory: BannerControllerFactory,
    defaultsDelegate: CodexDefaults,
) : ViewModel() {
    /**
     * Seeding with the default state means a new collector gets a value at once, before the
     * repository emits anything.
     */
    private val codexState = MutableStateFlow(defaultsDelegate.defaultState())
    val state: Flow<CodexState> get() = codexState.asStateFlow()

    val bannerController = bannerControllerFactory.create(viewModelScope, "codex")

    init {
        // Collection runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        online.codexState().onEach { codexState.value = it }.launchIn(viewModelScope)
    }
}
