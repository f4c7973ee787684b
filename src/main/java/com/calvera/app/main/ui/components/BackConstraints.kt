/*
 * Constraint block that pins a composable to both horizontal edges of its parent, filling the
 * parent's width and taking its content's height.
 */
package com.calvera.app.main.ui.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object BackConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        width = Dimension.matchParent
        height = Dimension.wrapContent
    }
}
