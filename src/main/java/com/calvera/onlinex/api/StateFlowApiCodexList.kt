package com.calvera.onlinex.api

import com.calvera.onlinex.model.SearchSettings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The codex list that the app's defaults give.
 */
class StateFlowApiCodexList(searchSettings: SearchSettings) {
    val flow: StateFlow<SearchSettings> = MutableStateFlow(searchSettings)
}
