/*
 * Exposes the repository's main review list for the review card and logs events for section and
 * review clicks.
 */
package com.calvera.app.main.ui.screens.main

import com.calvera.onlinex.model.Action
import androidx.lifecycle.ViewModel
import com.calvera.onlinex.model.ReviewListItem
import com.calvera.onlinex.repository.Repository
import com.calvera.stat.flurry.HomePageEvents
import kotlinx.coroutines.flow.StateFlow

class ReviewCardViewModel(onlineRepository: Repository) : ViewModel() {

    /**
     * This is the repository's own flow, so every ReviewCardViewModel sees the same list.
     */
    val reviews: StateFlow<List<ReviewListItem>> = onlineRepository.stateFlowMainReviewListItems

    fun onReviewsSectionClick() {
        HomePageEvents.sectionClicked("\u041e\u0431\u0437\u043e\u0440\u044b")
    }

    fun onReviewClick(reviewListItem: ReviewListItem) {
        // The safe cast yields null for actions other than OpenDoc. The event then logs a null
        // base and doc number, but it still logs the title.
        val document = reviewListItem.action as? Action.OpenDoc
        HomePageEvents.logReviewDocSelected(document?.base, document?.docNum, reviewListItem.title)
    }
}
