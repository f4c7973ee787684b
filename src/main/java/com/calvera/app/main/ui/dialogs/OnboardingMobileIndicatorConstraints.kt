/*
 * Builds a constraint block that places an element directly above the captured indicator reference
 * and spans it across the full width of the parent, for use as a constrainAs lambda.
 */
package com.calvera.app.main.ui.dialogs

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class OnboardingMobileIndicatorConstraints(indicator: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    private val indicator: ConstrainedLayoutReference = indicator

    private fun applyConstraints(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(anchor = parent.start)
            end.linkTo(anchor = parent.end)
            bottom.linkTo(anchor = indicator.top)
            // Without this the element would wrap its content and sit centred between the start
            // and end links.
            width = Dimension.fillToConstraints
        }
    }

    override fun invoke(constrainScope: ConstrainScope) {
        this.applyConstraints(constrainScope)
    }
}
