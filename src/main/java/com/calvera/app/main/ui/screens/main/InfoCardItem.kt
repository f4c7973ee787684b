package com.calvera.app.main.ui.screens.main

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal class InfoCardItem(
    private val cardsExpanded: Boolean
) : (LazyStaggeredGridItemScope, Composer, Int) -> Unit {

    override fun invoke(itemScope: LazyStaggeredGridItemScope, composer: Composer, changed: Int) {
        drawInfoCard(itemScope, composer, changed)
    }

    /**
     * Draws the info card slot. The trace key matches the "infoCard" key in CardsGridContent.
     */
    private fun drawInfoCard(itemScope: LazyStaggeredGridItemScope, composer: Composer, changed: Int) {
        // Skips only for flags with 0x10 set and 0x01 and 0x40 clear, e.g. 0x10, when the composer
        // is skipping.
        val skipping = ((changed and 0x51) == 0x10) && composer.skipping
        if (skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress())
                traceEventStart(
                    -989909039,
                    changed,
                    -1,
                    "com.calvera.app.main.ui.screens.main.MainScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainScreen.kt:226)"
                )

            // cardsExpanded was captured at construction, so this slot sees only that value.
            InfoCardSlot(
                isCardsExpanded = cardsExpanded
            )

            if (isTraceInProgress()) traceEventEnd()
        }
    }
}
