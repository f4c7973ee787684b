/*
 * Content for the grid's info card item: invoking it ignores the item scope and draws InfoCard,
 * passing the expanded flag fixed when the instance is built.
 */
package com.calvera.app.main.ui.screens.main

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable

internal class InfoCardItem(
    private val cardsExpanded: Boolean
) : @Composable (LazyStaggeredGridItemScope) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyStaggeredGridItemScope) {
        drawInfoCard()
    }

    /**
     * Draws the info card slot of the "infoCard" item in CardsGridContent.
     */
    @Composable
    private fun drawInfoCard() {
        InfoCard(
            isExpanded = cardsExpanded
        )
    }
}
