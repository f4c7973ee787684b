/*
 * Exposes the repository's review list as a state flow, turns refresh requests into enabling
 * repository updates, and logs which review item the user clicked.
 */
package com.calvera.app.main.ui.screens.review

import com.calvera.onlinex.model.Action
import androidx.lifecycle.ViewModel
import com.calvera.onlinex.model.ReviewList
import com.calvera.onlinex.model.ReviewListItem
import com.calvera.onlinex.repository.Repository
import com.calvera.stat.flurry.HomePageEvents
import kotlinx.coroutines.flow.StateFlow

class ReviewScreenViewModel(private val online: Repository) : ViewModel() {

    val reviewItems: StateFlow<ReviewList> = online.stateFlowReviewList

    fun refresh(){
        online.enableUpdates()
    }

    fun logReviewClick(reviewListItem: ReviewListItem){
        // The safe cast gives null for any action other than OpenDoc, so the event is still
        // logged, with null base and document number and only the title.
        val document = reviewListItem.action as? Action.OpenDoc
        HomePageEvents.logReviewDocSelected(document?.base, document?.docNum, reviewListItem.title)
    }
}
