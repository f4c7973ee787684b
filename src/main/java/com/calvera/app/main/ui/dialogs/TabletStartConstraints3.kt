/*
 * Another stateless singleton constraint block, again linking d() to the parent's b() and c() to
 * the parent's a().
 */
package com.calvera.app.main.ui.dialogs

import androidx.constraintlayout.compose.ConstrainScope

private object TabletStartConstraints3 : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            d().linkTo(parent.b())
            c().linkTo(parent.a())
        }
    }
}
