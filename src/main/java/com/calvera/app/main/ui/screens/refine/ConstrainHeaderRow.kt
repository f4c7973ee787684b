/*
 * Applies constraints to a ConstrainScope using a header reference held from construction. It
 * makes two links through n_2.a_2.a, one against the reference and one against the scope's own
 * f(), then passes two Dimension values through l() and k().
 */
package com.calvera.app.main.ui.screens.refine

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.b_2
import androidx.constraintlayout.compose.n_2

private class ConstrainHeaderRow(private val headerRef: b_2) : (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {
        n_2.a_2.a(it.h(), headerRef.a(), 0.0f, 0.0f, 6, null)
        n_2.a_2.a(it.c(), it.f().a(), 0.0f, 0.0f, 6, null)
        it.l(Dimension.a.b())
        it.k(Dimension.a.a())
    }
}
