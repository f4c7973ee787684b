package com.calvera.app.main.ui.screens.refine

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.n_2

/**
 * Extension that makes two fixed calls on a ConstrainScope: a link between its own members, then
 * l() with Dimension.a.b().
 */
fun ConstrainScope.constrainFillWidth() {
    n_2.a_2.a(h(), f().e(), 0.0f, 0.0f, 6, null)
    l(Dimension.a.b())
}
