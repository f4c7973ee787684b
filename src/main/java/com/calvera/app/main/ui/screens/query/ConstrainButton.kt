/*
 * Places an element in a ConstraintLayout so that it fills the space from the parent's start to
 * the start of the given button reference.
 */
package com.calvera.app.main.ui.screens.query

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atLeastWrapContent

internal class ConstrainButton(
    private val button: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            start.linkTo(parent.start)
            end.linkTo(button.start)
            // It stretches to fill that span but never gets narrower than its own content, even if
            // the span is smaller.
            width = Dimension.fillToConstraints.atLeastWrapContent
        }
    }
}
