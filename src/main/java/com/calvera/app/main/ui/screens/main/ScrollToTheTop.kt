/*
 * Jumps a staggered grid to its first item without animation.
 */
package com.calvera.app.main.ui.screens.main

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState

private suspend fun LazyStaggeredGridState.scrollToTheTop() {
    scrollToItem(0)
}
