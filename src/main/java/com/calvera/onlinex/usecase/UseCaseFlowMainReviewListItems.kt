/*
 * Builds the main review items as a StateFlow, recomputed when either the review list or the main
 * rubric ids emit. Items appear in the order of the DefaultsStore ids. The flow is shared eagerly
 * in the given scope, starting from a value selected from both flows' current values.
 */
package com.calvera.onlinex.usecase

import com.calvera.onlinex.model.ReviewListItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import com.calvera.onlinex.model.DefaultsStore
import com.calvera.onlinex.model.ReviewList

class UseCaseFlowMainReviewListItems (
  private val coroutineScope: CoroutineScope
) {

  // Returns Flow<List<ReviewListItem>> : main review list,
  // params:
  //  stateFlowReviewList: flow with review list
  //  stateFlowRubrMain: flow of main rubric ids
  operator fun invoke(
    stateFlowReviewList: StateFlow<ReviewList>,
    stateFlowRubrMain: StateFlow<DefaultsStore>
  ): StateFlow<List<ReviewListItem>> =

    stateFlowReviewList.combine(stateFlowRubrMain) { _reviewList, _rubrMain ->
      selectReviewItems(_reviewList, _rubrMain) }
      .stateIn(
        scope = coroutineScope,
        started = SharingStarted.Eagerly,
        initialValue = selectReviewItems(stateFlowReviewList.value, stateFlowRubrMain.value)
    )

  /**
   * Each id scans the whole review list, so the cost grows as ids × items.
   */
  private fun selectReviewItems(reviewList: ReviewList, rubrMain: DefaultsStore): List<ReviewListItem> {
    // Missing ids are skipped and duplicate ids repeat an item. For example, ids [r2, r9, r1] over
    // items [r1, r2] give [r2, r1].
    return rubrMain.ids.mapNotNull { itemId ->
      reviewList.items.firstOrNull { reviewListItem ->
        reviewListItem.id == itemId
      }
    }
  }
}
