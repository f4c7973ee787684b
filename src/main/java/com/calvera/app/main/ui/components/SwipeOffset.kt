/*
 * Offset provider that shifts a composable horizontally by the swipe state's current pixel offset,
 * rounded to whole pixels, with no vertical shift.
 */
package com.calvera.app.main.ui.components

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

@ExperimentalMaterialApi
internal class SwipeOffset(private val swipeableState: SwipeableState<Int>) : (Density) -> IntOffset {
    /**
     * Density is not used because the swipe offset is already in pixels.
     */
    override fun invoke(density: Density) = IntOffset(swipeableState.offset.value.roundToInt(), 0)
}
