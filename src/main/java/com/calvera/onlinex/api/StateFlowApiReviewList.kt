package com.calvera.onlinex.api

import com.calvera.onlinex.model.ReviewList
import com.calvera.onlinex.repository.DefaultsDelegate
import java.util.Optional
import kotlin.jvm.optionals.getOrNull
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * The review list that the app's defaults give, then the one of each update that stored new lists.
 */
class StateFlowApiReviewList(
    reviewList: ReviewList,
    flowApiUpdate: FlowApiUpdate,
    defaultsDelegate: Optional<DefaultsDelegate>,
    coroutineScope: CoroutineScope,
) {
    val flow: StateFlow<ReviewList> =
        flowApiUpdate.afterEachUpdate(coroutineScope, reviewList) { defaultsDelegate.getOrNull()?.reviewList() }
}
