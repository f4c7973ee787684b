/*
 * A stateless constraint block for the See Also toggle icon: it links g(), h() and d() to f().d(),
 * f().e() and f().b() with zero margins, and gives l a fixed 45.dp dimension.
 */
package com.calvera.app.main.ui.screens.searchplus

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.n_2
import androidx.constraintlayout.compose.q_2

internal object SeeAlsoIconConstraints : (ConstrainScope) -> Unit {
  override fun invoke(constrainAs: ConstrainScope) = Function(constrainAs)

  private fun Function(constrainAs: ConstrainScope) = constrainAs.run {
    q_2.a_2.a(g(), f().d(), 0.dp, 0.dp, 6, null)
    n_2.a_2.a(h(), f().e(), 0.dp, 0.dp, 6, null)
    q_2.a_2.a(d(), f().b(), 0.dp, 0.dp, 6, null)
    l(Dimension.a.d(45.dp))
  }
}
