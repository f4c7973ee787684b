/*
 * Applies the same two links as TabletPagerConstraints: the element's d() to the parent's b(), and
 * its h() to the e() of the given pager reference.
 */
package com.calvera.app.main.ui.dialogs

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class TabletPagerConstraints2(
    private val pager: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            d().linkTo(parent.b())
            h().linkTo(pager.e())
        }
    }
}
