/*
 * Anchors an element to the right of the given reference, from that reference's end to the
 * parent's end, spanning the parent's full height.
 */
package com.calvera.app.main.ui.screens.query

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainTextField(
    private val textField: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            // Linking both top and bottom to the parent centres the element vertically when it is
            // shorter than the parent.
            top.linkTo(parent.top)
            start.linkTo(textField.end)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
        }
    }
}
