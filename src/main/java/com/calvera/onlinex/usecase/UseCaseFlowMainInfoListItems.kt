/*
 * Builds the main info items as a StateFlow from the grouped info list and the main rubric ids.
 * Groups are flattened first, so group boundaries are lost and only the DefaultsStore id order
 * counts. It recomputes whenever either input emits and is shared eagerly, starting from a value
 * derived from both current values.
 */
package com.calvera.onlinex.usecase

import com.calvera.onlinex.model.InfoListItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import com.calvera.onlinex.model.DefaultsStore
import com.calvera.onlinex.model.FilterSettings

class UseCaseFlowMainInfoListItems(
  private val coroutineScope: CoroutineScope
) {
  // Returns Flow<List<InfoListItem>> : main info list,
  // params:
  //  stateFlowInfoList: flow with info list
  //  stateFlowRubrMain: flow of main rubric ids
  operator fun invoke(
    stateFlowInfoList: StateFlow<FilterSettings>,
    stateFlowRubrMain: StateFlow<DefaultsStore>
  ): StateFlow<List<InfoListItem>> =

    stateFlowInfoList.combine(stateFlowRubrMain) { _infoList, _rubrMain ->
      selectInfoItems(_infoList, _rubrMain) }
      .stateIn(
        scope = coroutineScope,
        started = SharingStarted.Eagerly,
        initialValue = selectInfoItems(stateFlowInfoList.value, stateFlowRubrMain.value)
      )

  private fun selectInfoItems(infoList: FilterSettings, rubrMain: DefaultsStore): List<InfoListItem> {
    // Flattening keeps group order, so if an id appears in several groups, firstOrNull picks the
    // copy in the earliest group.
    val items = infoList.groups
      .flatMap { it.items }
    // Unknown ids are dropped and repeated ids repeat items. For example, ids [b, z] over groups
    // [[a], [b, c]] give [b].
    return rubrMain.ids.mapNotNull { itemId ->
      items.firstOrNull { it.id == itemId }
    }
  }
}
