/*
 * Publishes the grouped info list as a StateFlow, rebuilt whenever the info list, the exclusion
 * settings or the full rubric tree emits. Excluded items are removed per group, and groups left
 * empty are dropped. Items listed in the full tree get a tree search action. There is no flowOn,
 * so the combine transform runs in the context of the given scope, which starts it eagerly.
 */
package com.calvera.onlinex.usecase

import com.calvera.onlinex.internal.MultiLineRenderer
import com.calvera.onlinex.model.Action
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import com.calvera.onlinex.model.FilterSettings
import com.calvera.onlinex.model.InfoListGroup
import com.calvera.onlinex.model.ListSettings
import com.calvera.onlinex.model.RubrFullTree

class UseCaseFlowInfoList(
  private val coroutineScope: CoroutineScope
) {
  // Flow with filtered info list
  operator fun invoke(
    stateFlowInfoList: StateFlow<FilterSettings>,
    stateFlowRubrFullTree: StateFlow<RubrFullTree>,
    stateFlowRubrFilter: StateFlow<ListSettings>
  ): StateFlow<FilterSettings> =
    combine(stateFlowInfoList, stateFlowRubrFilter, stateFlowRubrFullTree) { _infoList, _rubrFilter, _rubrFullTree ->
      filterInfoLists(_infoList, _rubrFilter, _rubrFullTree)
    }
      .stateIn(
        scope = coroutineScope,
        started = SharingStarted.Eagerly,
        initialValue = filterInfoLists(stateFlowInfoList.value, stateFlowRubrFilter.value, stateFlowRubrFullTree.value)
      )

  /**
   * Each call rebuilds the groups from scratch, so an item excluded earlier comes back once its id
   * leaves excludedIds.
   */
  private fun filterInfoLists(
    filterSettings: FilterSettings,
    listSettings: ListSettings,
    rubrFullTree: RubrFullTree
  ): FilterSettings {
    // mapNotNull drops groups that filterInfoItems returned as null. For example, with items a and
    // b, excluded {a} and tree ids {b}, the group keeps only b with action
    // Action.Search(treeTarget(b)). With excluded {a, b}, the group disappears.
    return filterSettings.copy(
      groups = filterSettings.groups.mapNotNull { filterInfoItems(it, listSettings, rubrFullTree) }
    )
  }

  // Drops filtered items, switches items with a full rubric tree to the tree action; null when nothing is left
  private fun filterInfoItems(
    infoGroup: InfoListGroup,
    listSettings: ListSettings,
    rubrFullTree: RubrFullTree
  ) =
    infoGroup
      .items
      .filterNot { listSettings.excludedIds.contains(it.id) }
      .map { infoItem -> if (rubrFullTree.ids.contains(infoItem.id)) infoItem.copy(action = Action.Search(MultiLineRenderer.treeTarget(infoItem))) else infoItem }
      .run { infoGroup.copy(items = this).takeIf { this.isNotEmpty() } }
}
