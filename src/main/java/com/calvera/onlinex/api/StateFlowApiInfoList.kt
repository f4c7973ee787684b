package com.calvera.onlinex.api

import com.calvera.onlinex.model.FilterSettings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The info list that the app's defaults give.
 */
class StateFlowApiInfoList(filterSettings: FilterSettings) {
    val flow: StateFlow<FilterSettings> = MutableStateFlow(filterSettings)
}
