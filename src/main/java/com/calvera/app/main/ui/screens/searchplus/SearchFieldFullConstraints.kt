/*
 * A stateless constraint block that links four anchors of the element to anchors of f(): g() to
 * f().d(), h() to f().e(), c() to f().a() and d() to f().b(), all with zero margins.
 */
package com.calvera.app.main.ui.screens.searchplus

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.n_2
import androidx.constraintlayout.compose.q_2

internal object SearchFieldFullConstraints : (ConstrainScope) -> Unit {
  override fun invoke(constrainAs: ConstrainScope) = Function(constrainAs)

  private fun Function(constrainAs: ConstrainScope) = constrainAs.run {
    q_2.a_2.a(g(), f().d(), 0.dp, 0.dp, 6, null)
    n_2.a_2.a(h(), f().e(), 0.dp, 0.dp, 6, null)
    n_2.a_2.a(c(), f().a(), 0.dp, 0.dp, 6, null)
    q_2.a_2.a(d(), f().b(), 0.dp, 0.dp, 6, null)
    // This runs only after all four links; l receives Dimension.a.a(), the same value that the
    // start and See Also blocks pass.
    l(Dimension.a.a())
  }
}
