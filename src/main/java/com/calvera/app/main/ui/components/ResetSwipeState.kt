/*
 * Callback that closes a swiped-open row by clearing the list's open item and returning the swipe
 * state to anchor 0.
 */
package com.calvera.app.main.ui.components

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@ExperimentalMaterialApi
internal class ResetSwipeState<T>(
    private val swipeableState: SwipeableState<Int>,
    private val swipeableListState: SwipeableListState<T>,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        // A row already at anchor 0 is left alone.
        if (swipeableState.currentValue != 0) {
            swipeableListState.closeItem()
            // snapTo suspends, so it is launched in the given scope, while closeItem runs first
            // and synchronously.
            scope.launch { swipeableState.snapTo(0) }
        }
    }
}
