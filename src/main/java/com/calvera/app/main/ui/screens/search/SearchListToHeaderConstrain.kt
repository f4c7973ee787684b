/*
 * Constrains an item to the held header reference and links one of its anchors to the parent.
 * Unlike SearchListHeaderConstrain, it sets no dimensions.
 */
package com.calvera.app.main.ui.screens.search

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.b_2

internal class SearchListToHeaderConstrain(private val header: b_2) : Function1<ConstrainScope, Unit>
{
    override operator fun invoke(constrainScope: ConstrainScope) {
        constrainToHeader(constrainScope)
    }

    private fun constrainToHeader(constrainScope: ConstrainScope) {
        constrainScope.run {
            b(header.a())
            d().linkTo(parent.b())
        }
    }
}
