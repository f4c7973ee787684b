/*
 * Function value that, when invoked, launches a coroutine on the given scope to animate the pager
 * to index 2. The call returns before the animation finishes.
 */
package com.calvera.app.main.ui.dialogs

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class OnboardingMobileScrollToSecondPage(
    private val coroutineScope: CoroutineScope,
    private val pagerState: PagerState
) : () -> Unit {
    private fun scrollToPage() {
        coroutineScope.launch { pagerState.animateScrollToPage(page = 2) }
    }

    override fun invoke() {
        this.scrollToPage()
    }
}
