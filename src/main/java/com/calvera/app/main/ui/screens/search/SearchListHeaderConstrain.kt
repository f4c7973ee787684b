/*
 * Constrains an item against another element held as header and against the parent, then sets two
 * dimensions. The header reference is why this is a class, one instance per header.
 */
package com.calvera.app.main.ui.screens.search

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.b_2

internal class SearchListHeaderConstrain(private val header: b_2) : Function1<ConstrainScope, Unit> {
    override operator fun invoke(constrainScope: ConstrainScope) {
       constrainBelowHeader(constrainScope)
    }
    private fun constrainBelowHeader(constrainScope: ConstrainScope) {
        constrainScope.run {
            // This link targets the header's anchor, so the header must belong to the same
            // constraint layout.
            h().linkTo(header.a())
            c().linkTo(parent.a())
            l(Dimension.b())
            k(Dimension.a())
        }
    }
}
