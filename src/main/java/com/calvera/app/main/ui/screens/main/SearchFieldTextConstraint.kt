/*
 * Anchors an element's start right after the search reference and lets its width fill the
 * constrained space.
 */
package com.calvera.app.main.ui.screens.main

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class SearchFieldTextConstraint(
    private val search: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = constrain(scope)

    @Suppress("NOTHING_TO_INLINE")
    private inline fun constrain(constrainAsScope: ConstrainScope) {
        with(constrainAsScope) {
            start linkTo search.end
            // No end or vertical link is set here, so those edges keep their default placement.
            width = Dimension.fillToConstraints
        }
    }
}
