/*
 * Builds the main codex items as a StateFlow, recomputed whenever the codex list or the main
 * rubric ids emit. The result follows the order of the DefaultsStore ids, not the codex list
 * order. It is shared eagerly in the given scope and starts from a value computed from both flows'
 * current values.
 */
package com.calvera.onlinex.usecase

import com.calvera.onlinex.model.CodexListItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import com.calvera.onlinex.model.DefaultsStore
import com.calvera.onlinex.model.SearchSettings

class UseCaseFlowMainCodexListItems (
  private val coroutineScope: CoroutineScope
) {

  // Returns Flow<List<CodexListItem>> : main codex list,
  // params:
  //  stateFlowCodexList: flow with codex list
  //  stateFlowRubrMain: flow of main rubric ids
  operator fun invoke(
    stateFlowCodexList: StateFlow<SearchSettings>,
    stateFlowRubrMain: StateFlow<DefaultsStore>
  ): StateFlow<List<CodexListItem>> =

    stateFlowCodexList.combine(stateFlowRubrMain) { _codexList, _rubrMain ->
      selectCodexItems(_codexList, _rubrMain) }
      .stateIn(
        scope = coroutineScope,
        started = SharingStarted.Eagerly,
        initialValue = selectCodexItems(stateFlowCodexList.value, stateFlowRubrMain.value)
      )

  /**
   * Each id is matched by a linear scan, so the cost is ids × items.
   */
  private fun selectCodexItems(codexList: SearchSettings, rubrMain: DefaultsStore): List<CodexListItem> {
    // Ids with no matching item are skipped, and a repeated id yields the item twice. For example,
    // ids [c, a, x] over items [a, b, c] give [c, a].
    return rubrMain.ids.mapNotNull { itemId ->
      codexList.items.firstOrNull { codexListItem ->
        codexListItem.id == itemId
      }
    }
  }
}
