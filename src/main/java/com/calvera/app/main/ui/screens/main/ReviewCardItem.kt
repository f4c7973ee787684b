/*
 * Content for the grid's review card item: invoking it ignores the item scope and draws ReviewCard
 * with the expanded flag fixed at construction, so a new flag needs a new instance.
 */
package com.calvera.app.main.ui.screens.main

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable

internal class ReviewCardItem(
    private val cardsExpanded: Boolean
) : @Composable (LazyStaggeredGridItemScope) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyStaggeredGridItemScope) {
        drawReviewCard()
    }

    /**
     * Draws the review card slot of the "reviewCard" item in CardsGridContent.
     */
    @Composable
    private fun drawReviewCard() {
        ReviewCard(
            isExpanded = cardsExpanded
        )
    }
}
