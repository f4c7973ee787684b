/*
 * A lighter variant of the full search-field block: it links only g() to f().d() with zero margins
 * and passes Dimension.a.a() to l, leaving the other anchors unset.
 */
package com.calvera.app.main.ui.screens.searchplus

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.q_2

internal object SearchFieldStartConstraints : (ConstrainScope) -> Unit {
  override fun invoke(constrainAs: ConstrainScope) = Function(constrainAs)

  private fun Function(constrainAs: ConstrainScope) = constrainAs.run {
    q_2.a_2.a(g(), f().d(), 0.dp, 0.dp, 6, null)
    l(Dimension.a.a())
  }
}
