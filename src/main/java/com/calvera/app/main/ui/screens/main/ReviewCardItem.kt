package com.calvera.app.main.ui.screens.main

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal class ReviewCardItem(
    private val cardsExpanded: Boolean
) : (LazyStaggeredGridItemScope, Composer, Int) -> Unit {

    override fun invoke(itemScope: LazyStaggeredGridItemScope, composer: Composer, changed: Int) {
        drawReviewCard(itemScope, composer, changed)
    }

    /**
     * Draws the review card slot. The trace key matches the "reviewCard" key in CardsGridContent.
     */
    private fun drawReviewCard(itemScope: LazyStaggeredGridItemScope, composer: Composer, changed: Int) {
        // Skips only for flags with 0x10 set and 0x01 and 0x40 clear, e.g. 0x10, when the composer
        // is skipping.
        val skipping = ((changed and 0x51) == 0x10) && composer.skipping
        if (skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress())
                traceEventStart(
                    -2019183888,
                    changed,
                    -1,
                    "com.calvera.app.main.ui.screens.main.MainScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainScreen.kt:230)"
                )

            // cardsExpanded was captured at construction, so this slot sees only that value.
            ReviewCardSlot(
                isCardsExpanded = cardsExpanded
            )

            if (isTraceInProgress()) traceEventEnd()
        }
    }
}
