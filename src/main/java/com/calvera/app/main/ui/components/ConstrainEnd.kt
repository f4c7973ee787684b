/*
 * Constraint block that pins only an item's end edge to the parent's end.
 */
package com.calvera.app.main.ui.components

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainEnd : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
