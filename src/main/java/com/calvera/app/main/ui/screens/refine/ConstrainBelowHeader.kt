/*
 * Applies constraints to a ConstrainScope from a header reference fixed at construction: the
 * reference's a() goes to the scope's b(), then q_2 links scope members.
 */
package com.calvera.app.main.ui.screens.refine

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.b_2
import androidx.constraintlayout.compose.q_2

private class ConstrainBelowHeader(private val headerRef: b_2) : (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {
        it.b(headerRef.a())
        q_2.a_2.a(it.d(), it.f().b(), 0.0f, 0.0f, 6, null)
    }
}
