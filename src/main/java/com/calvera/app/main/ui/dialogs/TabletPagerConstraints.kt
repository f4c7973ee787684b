/*
 * Constraint block for one layout element. It links the element's d() anchor to the parent's b()
 * and its h() anchor to the referenced pager's e().
 */
package com.calvera.app.main.ui.dialogs

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class TabletPagerConstraints(
    private val pager: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            d().linkTo(parent.b())
            h().linkTo(pager.e())
        }
    }
}
