/*
 * Handles a review list item click as a plain function value.
 */
package com.calvera.app.main.ui.screens.main

import com.calvera.app.main.ui.navigation.Navigation
import com.calvera.onlinex.model.ReviewListItem

private class ReviewCardClick(
    private val viewModel: ReviewCardViewModel,
    private val navigation: Navigation
) : (ReviewListItem) -> Unit {
    override fun invoke(item: ReviewListItem) = openReview(item)

    fun openReview(item: ReviewListItem) {
        // The view model hears of the click before navigation opens the review by its id.
        viewModel.onReviewClick(item)
        navigation.navByAction.openReview(item.id)
    }
}
