/*
 * Constraint block that places an element at the parent's start edge, directly below the title
 * reference given at construction.
 */
package com.calvera.app.main.ui.dialogs

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class OnboardingTabletDescriptionConstraints(title: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    /**
     * OnboardingTabletContent remembers instances keyed by this reference, so a different title
     * reference produces a new block.
     */
    private val title: ConstrainedLayoutReference = title

    private fun applyConstraints(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(anchor = parent.start)
            top.linkTo(anchor = title.bottom)
        }
    }

    override fun invoke(constrainScope: ConstrainScope) {
        this.applyConstraints(constrainScope)
    }
}
