/*
 * Constraint block that places an item 20 dp wide just before the start edge of the controls
 * reference, spanning the parent's full height.
 */
package com.calvera.app.main.ui.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import androidx.compose.ui.unit.dp

internal class ConstrainControls(
    private val controls: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.end.linkTo(controls.start)
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        constrainAs.width = Dimension.value(20.dp)
        // Height is taken from the top and bottom links set above.
        constrainAs.height = Dimension.fillToConstraints
    }
}
