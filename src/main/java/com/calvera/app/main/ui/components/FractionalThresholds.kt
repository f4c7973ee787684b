/*
 * Threshold function for swipeable anchors that returns the same 30 percent fractional threshold
 * for every pair of states, ignoring both arguments.
 */
package com.calvera.app.main.ui.components

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.ThresholdConfig

@OptIn(ExperimentalMaterialApi::class)
internal object FractionalThresholds : (Int, Int) -> ThresholdConfig {
    override fun invoke(from: Int, to: Int): ThresholdConfig = FractionalThreshold(0.3f)
}
