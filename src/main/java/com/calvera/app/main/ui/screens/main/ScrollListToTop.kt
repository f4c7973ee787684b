/*
 * Jumps a lazy list instantly to its first item, without animation.
 */
package com.calvera.app.main.ui.screens.main

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun scrollListToTop(lazyListState: LazyListState) {
    lazyListState.scrollToItem(0)
}
