/*
 * Constraint block that ties a composable's top and bottom to a given reference and matches the
 * parent's width.
 */
package com.calvera.app.main.ui.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

// Stretches the underlay over the full height of the front item.
internal class FrontConstraints(private val frontConstr: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        top.linkTo(frontConstr.top)
        bottom.linkTo(frontConstr.bottom)
        width = Dimension.matchParent
        // fillToConstraints makes the height span exactly between the two links set above, so it
        // follows the reference's height.
        height = Dimension.fillToConstraints
    }
}
