/*
 * Pins an element to the bottom of its ConstraintLayout parent, centred horizontally between the
 * parent's start and end.
 */
package com.calvera.app.main.ui.screens.query

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainTrailing : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
