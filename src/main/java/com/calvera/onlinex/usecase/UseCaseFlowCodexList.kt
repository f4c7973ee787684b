/*
 * Publishes a filtered codex list as a StateFlow, recomputed whenever either the codex list or the
 * list settings emit. Each pass drops every item whose id is in excludedIds. Filtering runs on
 * Dispatchers.Default. Sharing starts eagerly in the given scope, and the initial value is
 * filtered synchronously from both flows' current values.
 */
package com.calvera.onlinex.usecase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import com.calvera.onlinex.model.ListSettings
import com.calvera.onlinex.model.SearchSettings

class UseCaseFlowCodexList(
  private val coroutineScope: CoroutineScope
) {

  // Flow with filtered codex list
  operator fun invoke(
    stateFlowCodexList: StateFlow<SearchSettings>,
    stateFlowRubrFilter: StateFlow<ListSettings>
  ): StateFlow<SearchSettings> =
    stateFlowCodexList.combine(stateFlowRubrFilter) { _codexList, _rubrFilter ->
      filterCodexes(_codexList, _rubrFilter )
    }
      .flowOn(Dispatchers.Default)
      .stateIn(
        scope = coroutineScope,
        started = SharingStarted.Eagerly,
        initialValue = filterCodexes(stateFlowCodexList.value, stateFlowRubrFilter.value)
      )

  private fun filterCodexes(
    searchSettings: SearchSettings,
    listSettings: ListSettings
  ): SearchSettings {
    // Item order is kept, and an empty excludedIds keeps every item.
    val filtered = searchSettings.items.filterNot { listSettings.excludedIds.contains(it.id) }
    // Only items is replaced; copy carries over every other SearchSettings field unchanged.
    return searchSettings.copy(items = filtered)
  }
}
