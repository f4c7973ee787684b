package com.calvera.onlinex.api

import com.calvera.onlinex.model.FilterSettings
import com.calvera.onlinex.repository.DefaultsDelegate
import java.util.Optional
import kotlin.jvm.optionals.getOrNull
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * The info list that the app's defaults give, then the one of each update that stored new lists.
 */
class StateFlowApiInfoList(
    filterSettings: FilterSettings,
    flowApiUpdate: FlowApiUpdate,
    defaultsDelegate: Optional<DefaultsDelegate>,
    coroutineScope: CoroutineScope,
) {
    val flow: StateFlow<FilterSettings> =
        flowApiUpdate.afterEachUpdate(coroutineScope, filterSettings) { defaultsDelegate.getOrNull()?.filterSettings() }
}
