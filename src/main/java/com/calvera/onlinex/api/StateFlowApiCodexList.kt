package com.calvera.onlinex.api

import com.calvera.onlinex.model.SearchSettings
import com.calvera.onlinex.model.UpdateState
import com.calvera.onlinex.repository.DefaultsDelegate
import java.util.Optional
import kotlin.jvm.optionals.getOrNull
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The codex list that the app's defaults give, then the one of each update that stored new lists.
 */
class StateFlowApiCodexList(
    searchSettings: SearchSettings,
    flowApiUpdate: FlowApiUpdate,
    defaultsDelegate: Optional<DefaultsDelegate>,
    coroutineScope: CoroutineScope,
) {
    val flow: StateFlow<SearchSettings> =
        flowApiUpdate.afterEachUpdate(coroutineScope, searchSettings) { defaultsDelegate.getOrNull()?.searchSettings() }
}

/**
 * What [read] gives after each update that loaded the lists (one that ends with nothing to
 * update, skipped or completed), [initial] until then and when [read] gives null.
 */
internal fun <T> FlowApiUpdate.afterEachUpdate(coroutineScope: CoroutineScope, initial: T, read: () -> T?): StateFlow<T> =
    observeState()
        .filter { it == UpdateState.NoUpdates || it == UpdateState.Skipped || it is UpdateState.Completed }
        .map { read() ?: initial }
        .stateIn(coroutineScope, SharingStarted.Eagerly, initial)
