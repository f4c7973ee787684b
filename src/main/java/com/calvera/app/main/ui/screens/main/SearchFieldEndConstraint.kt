/*
 * Pins an element's end edge to the parent's end; as a stateless object, every use shares one
 * instance.
 */
package com.calvera.app.main.ui.screens.main

import androidx.constraintlayout.compose.ConstrainScope

private object SearchFieldEndConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = constrain(scope)

    @Suppress("NOTHING_TO_INLINE")
    private inline fun constrain(constrainAsScope: ConstrainScope) {
        with(constrainAsScope) {
            end linkTo parent.end
        }
    }
}
