/*
 * Constraint block anchoring an element to the parent's top-start corner. OnboardingTabletContent
 * uses it for the page title, reusing one object.
 */
package com.calvera.app.main.ui.dialogs

import androidx.constraintlayout.compose.ConstrainScope

internal object OnboardingTabletLogoConstraints : (ConstrainScope) -> Unit {
    private fun applyConstraints(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(anchor = parent.start)
            top.linkTo(anchor = parent.top)
        }
    }

    override fun invoke(constrainScope: ConstrainScope) {
        this.applyConstraints(constrainScope)
    }
}
