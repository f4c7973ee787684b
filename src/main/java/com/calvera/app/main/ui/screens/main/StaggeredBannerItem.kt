/*
 * Staggered grid item content that ignores the item scope and calls the supplied banner composable
 * with a plain Modifier. That Modifier adds no size or padding, so the banner's layout comes from
 * the banner composable and the grid cell.
 */
package com.calvera.app.main.ui.screens.main

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class StaggeredBannerItem(
    private val insertBanner: @Composable (Modifier) -> Unit
) : @Composable (LazyStaggeredGridItemScope) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyStaggeredGridItemScope) {
        drawBanner()
    }

    /**
     * Grid item that hosts the banner, the "banner" item of CardsGridContent.
     */
    @Composable
    private fun drawBanner() {
        insertBanner(Modifier)
    }
}
