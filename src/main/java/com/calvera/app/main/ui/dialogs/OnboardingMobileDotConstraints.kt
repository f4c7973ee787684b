/*
 * Supplies a constraint block that pins an element just above the indicator reference passed in
 * and stretches it across the parent. Instances are function values handed to constrainAs.
 */
package com.calvera.app.main.ui.dialogs

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class OnboardingMobileDotConstraints(indicator: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    private val indicator: ConstrainedLayoutReference = indicator

    private fun applyConstraints(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(anchor = parent.start)
            end.linkTo(anchor = parent.end)
            bottom.linkTo(anchor = indicator.top)
            // The start and end links decide the width, so the element spans the parent from edge
            // to edge.
            width = Dimension.fillToConstraints
        }
    }

    override fun invoke(constrainScope: ConstrainScope) {
        this.applyConstraints(constrainScope)
    }
}
