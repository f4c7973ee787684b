/*
 * Constraint block tying all four sides of an element to the parent. No dimension is set, so the
 * element keeps its measured size and is centred.
 */
package com.calvera.app.main.ui.dialogs

import androidx.constraintlayout.compose.ConstrainScope

internal object OnboardingTabletImageConstraints : (ConstrainScope) -> Unit {
    private fun applyConstraints(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(anchor = parent.start)
            end.linkTo(anchor = parent.end)
            top.linkTo(anchor = parent.top)
            bottom.linkTo(anchor = parent.bottom)
        }
    }

    override fun invoke(constrainScope: ConstrainScope) {
        this.applyConstraints(constrainScope)
    }
}
