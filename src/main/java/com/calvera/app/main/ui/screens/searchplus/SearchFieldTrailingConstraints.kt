/*
 * A constraint block built per use from a b_2 reference, so that the element's d() anchor follows
 * controls.d() rather than f(), while h() and c() link to f().e() and f().a().
 */
package com.calvera.app.main.ui.screens.searchplus

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.b_2
import androidx.constraintlayout.compose.n_2
import androidx.constraintlayout.compose.q_2

internal class SearchFieldTrailingConstraints(
  private val controls: b_2,
) : (ConstrainScope) -> Unit {
  override fun invoke(constrainAs: ConstrainScope) = Function(constrainAs)

  private fun Function(constrainAs: ConstrainScope) = constrainAs.run {
    q_2.a_2.a(d(), controls.d(), 0.dp, 0.dp, 6, null)
    n_2.a_2.a(h(), f().e(), 0.dp, 0.dp, 6, null)
    n_2.a_2.a(c(), f().a(), 0.dp, 0.dp, 6, null)
    // l gets a fixed 20.dp dimension and k gets Dimension.a.a(). This is the only block in this
    // package that calls k.
    l(Dimension.a.d(20.dp))
    k(Dimension.a.a())
  }
}
