/*
 * Constraint block that pins only an item's start edge to the parent's start.
 */
package com.calvera.app.main.ui.components

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainToParent : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
    }
}
