/*
 * Click handler that runs the supplied callback first, then launches a coroutine on the given
 * scope to animate the pager to index 1, which is its second page.
 */
package com.calvera.app.main.ui.dialogs

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class OnboardingMobileNextClick(
    private val onNextClick: () -> Unit,
    private val coroutineScope: CoroutineScope,
    private val pagerState: PagerState
) : () -> Unit {
    private fun onClick() {
        onNextClick()
        coroutineScope.launch { pagerState.animateScrollToPage(page = 1) }
    }

    override fun invoke() {
        this.onClick()
    }
}
