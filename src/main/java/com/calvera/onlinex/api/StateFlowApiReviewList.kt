package com.calvera.onlinex.api

import com.calvera.onlinex.model.ReviewList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The review list that the app's defaults give.
 */
class StateFlowApiReviewList(reviewList: ReviewList) {
    val flow: StateFlow<ReviewList> = MutableStateFlow(reviewList)
}
