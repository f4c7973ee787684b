/*
 * Constraint block anchoring an element to the parent's bottom-start corner. It holds no
 * references, so it exists as a single shared object.
 */
package com.calvera.app.main.ui.dialogs

import androidx.constraintlayout.compose.ConstrainScope

internal object OnboardingTabletFooterConstraints : (ConstrainScope) -> Unit {
    private fun applyConstraints(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(anchor = parent.start)
            bottom.linkTo(anchor = parent.bottom)
        }
    }

    override fun invoke(constrainScope: ConstrainScope) {
        this.applyConstraints(constrainScope)
    }
}
