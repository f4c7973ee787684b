/*
 * Applies constraint settings tied only to the parent, so one stateless object is reused for every
 * call.
 */
package com.calvera.app.main.ui.screens.search

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object SearchListConstrainFill : Function1<ConstrainScope, Unit> {
    override operator fun invoke(constrainScope: ConstrainScope) {
        constrainFill(constrainScope)
    }

    private fun constrainFill(constrainScope: ConstrainScope) {
        // run makes the scope the receiver, so parent and the anchor calls refer to the item being
        // constrained.
        constrainScope.run {
            h().linkTo(parent.e())
            l(Dimension.b())
        }
    }
}
