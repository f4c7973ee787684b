/*
 * Produces a filtered review list that updates whenever the list, the filter settings or the full
 * tree emits. invoke combines the three flows through applyFilters and shares the result with
 * stateIn in the injected scope. Collection starts eagerly, and the initial value is computed at
 * once from the three current values, so the first value readers see is already filtered.
 */
package com.calvera.onlinex.usecase

import com.calvera.onlinex.model.ListSettings
import com.calvera.onlinex.model.ReviewList
import com.calvera.onlinex.model.RubrFullTree
import com.calvera.onlinex.internal.MultiLineRenderer
import com.calvera.onlinex.model.Action
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class UseCaseFlowReviewList(
    private val coroutineScope: CoroutineScope,
) {

    /**
     * The combine arguments follow the same order as applyFilters' parameters (list, settings,
     * tree), because the transform is passed by reference.
     */
    operator fun invoke(
        stateFlowReviewList: StateFlow<ReviewList>,
        stateFlowRubrFullTree: StateFlow<RubrFullTree>,
        stateFlowRubrFilter: StateFlow<ListSettings>
    ): StateFlow<ReviewList> = combine(
        flow = stateFlowReviewList,
        flow2 = stateFlowRubrFilter,
        flow3 = stateFlowRubrFullTree,
        transform = ::applyFilters
    ).stateIn(
        scope = coroutineScope,
        started = SharingStarted.Eagerly,
        initialValue = applyFilters(
            list = stateFlowReviewList.value,
            rubr = stateFlowRubrFilter.value,
            tree = stateFlowRubrFullTree.value
        )
    )

    /**
     * Exclusion runs before the rewrite, so an id that is both excluded and in tree.ids is
     * dropped. For example, ids 1, 2 and 3 with excludedIds {2} and tree ids {3} give item 1
     * unchanged and item 3 with a Search action.
     */
    private fun applyFilters(
        list: ReviewList,
        rubr: ListSettings,
        tree: RubrFullTree
    ) = list.withItems(
        list.items
            .filter { it.id !in rubr.excludedIds }
            .map { item ->
                when (item.id) {
                    in tree.ids ->
                        item.copy(action = Action.Search(MultiLineRenderer.render(item)))

                    else -> item
                }
            }
    )
}
