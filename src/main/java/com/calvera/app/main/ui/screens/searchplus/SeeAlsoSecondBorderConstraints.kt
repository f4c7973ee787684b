/*
 * A constraint block, created with the border2 reference, that SeeAlsoLayoutContent applies to the
 * border1 divider: g() and h() link to f().d() and f().e(), d() links to border2.d() with a 20.dp
 * margin, and l receives Dimension.a.a().
 */
package com.calvera.app.main.ui.screens.searchplus

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.b_2
import androidx.constraintlayout.compose.n_2
import androidx.constraintlayout.compose.q_2

internal class SeeAlsoSecondBorderConstraints(
  private val border2: b_2,
) : (ConstrainScope) -> Unit {
  override fun invoke(constrainAs: ConstrainScope) = Function(constrainAs)

  private fun Function(constrainAs: ConstrainScope) = constrainAs.run {
    q_2.a_2.a(g(), f().d(), 0.dp, 0.dp, 6, null)
    n_2.a_2.a(h(), f().e(), 0.dp, 0.dp, 6, null)
    q_2.a_2.a(d(), border2.d(), 20.dp, 0.dp, 4, null)
    l(Dimension.a.a())
  }
}
