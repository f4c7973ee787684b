/*
 * Places an element between the search reference and the parent's end, vertically centered on the
 * parent.
 */
package com.calvera.app.main.ui.screens.main

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class SearchFieldCenterConstraint(
    private val search: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = constrain(scope)

    @Suppress("NOTHING_TO_INLINE")
    private inline fun constrain(constrainAsScope: ConstrainScope) {
        with(constrainAsScope) {
            start linkTo search.end
            end linkTo parent.end
            top linkTo parent.top
            bottom linkTo parent.bottom
            // fillToConstraints makes the width equal to the gap between the two horizontal links
            // rather than the content's own width.
            width = Dimension.fillToConstraints
        }
    }
}
