/*
 * Constraint block pinning an element to the parent's top-end corner. It captures no references,
 * so one shared object serves every use.
 */
package com.calvera.app.main.ui.dialogs

import androidx.constraintlayout.compose.ConstrainScope

internal object OnboardingMobileParentConstraints : (ConstrainScope) -> Unit {
    private fun applyConstraints(constrainAs: ConstrainScope) {
        with(constrainAs) {
            end.linkTo(anchor = parent.end)
            top.linkTo(anchor = parent.top)
        }
    }

    override fun invoke(constrainScope: ConstrainScope) {
        this.applyConstraints(constrainScope)
    }
}
