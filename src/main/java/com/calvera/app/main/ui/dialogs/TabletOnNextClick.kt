/*
 * Click handler that runs the supplied callback synchronously, then launches a coroutine in the
 * given scope to animate the pager to page index 1.
 */
package com.calvera.app.main.ui.dialogs

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class TabletOnNextClick(
    private val onNextClickCallback: () -> Unit,
    private val coroutineScope: CoroutineScope,
    private val pagerState: PagerState,
) : Function0<Unit> {
    override fun invoke() {
        onNextClickCallback()
        coroutineScope.launch {
            pagerState.animateScrollToPage(1)
        }
    }
}
