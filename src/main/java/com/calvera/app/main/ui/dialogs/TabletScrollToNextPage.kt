/*
 * Handler that launches a coroutine in the given scope to animate the pager to page index 2,
 * returning before the scroll finishes.
 */
package com.calvera.app.main.ui.dialogs

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class TabletScrollToNextPage(
    private val coroutineScope: CoroutineScope,
    private val pagerState: PagerState,
) : Function0<Unit> {
    override fun invoke() {
        coroutineScope.launch {
            pagerState.animateScrollToPage(2)
        }
    }
}
