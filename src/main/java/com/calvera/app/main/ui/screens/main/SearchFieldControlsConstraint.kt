/*
 * Places a 20dp-wide element directly before the controls reference, filling the parent's height.
 */
package com.calvera.app.main.ui.screens.main

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.unit.dp

private class SearchFieldControlsConstraint(
    private val controls: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = constrain(scope)

    @Suppress("NOTHING_TO_INLINE")
    private inline fun constrain(constrainAsScope: ConstrainScope) {
        with(constrainAsScope) {
            // Only an end link is set horizontally, so the fixed width sits flush against the
            // start edge of controls.
            end linkTo controls.start
            top linkTo parent.top
            bottom linkTo parent.bottom
            width = Dimension.value(20.dp)
            // Height stretches between the top and bottom links, so it matches the parent's
            // height.
            height = Dimension.fillToConstraints
        }
    }
}
