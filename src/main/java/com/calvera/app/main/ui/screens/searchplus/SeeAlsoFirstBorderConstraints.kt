/*
 * A constraint block that SeeAlsoLayoutContent applies to the border2 divider: g() links to
 * border1.b() with a 20.dp margin, h() to f().e(), d() to f().b(), and l receives Dimension.a.a().
 */
package com.calvera.app.main.ui.screens.searchplus

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.b_2
import androidx.constraintlayout.compose.n_2
import androidx.constraintlayout.compose.q_2

internal class SeeAlsoFirstBorderConstraints(
  private val border1: b_2,
) : (ConstrainScope) -> Unit {
  override fun invoke(constrainAs: ConstrainScope) = Function(constrainAs)

  private fun Function(constrainAs: ConstrainScope) = constrainAs.run {
    q_2.a_2.a(g(), border1.b(), 20.dp, 0.dp, 4, null)
    n_2.a_2.a(h(), f().e(), 0.dp, 0.dp, 6, null)
    q_2.a_2.a(d(), f().b(), 0.dp, 0.dp, 6, null)
    l(Dimension.a.a())
  }
}
