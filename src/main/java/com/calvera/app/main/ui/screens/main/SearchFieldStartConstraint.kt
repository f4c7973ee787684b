/*
 * Pins an element's start edge to the parent's start, leaving other edges and sizes at their
 * defaults; one shared stateless object.
 */
package com.calvera.app.main.ui.screens.main

import androidx.constraintlayout.compose.ConstrainScope

private object SearchFieldStartConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = constrain(scope)

    @Suppress("NOTHING_TO_INLINE")
    private inline fun constrain(constrainAsScope: ConstrainScope) {
        with(constrainAsScope) {
            start linkTo parent.start
        }
    }
}
