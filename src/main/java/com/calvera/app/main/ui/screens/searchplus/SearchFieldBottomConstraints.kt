/*
 * A stateless constraint block, passed as a (ConstrainScope) -> Unit, that makes one q_2.a_2.a
 * call linking the element's d() anchor to f().b() with zero margins.
 */
package com.calvera.app.main.ui.screens.searchplus

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.q_2

internal object SearchFieldBottomConstraints : (ConstrainScope) -> Unit {
  override fun invoke(constrainAs: ConstrainScope) = Function(constrainAs)

  private fun Function(constrainAs: ConstrainScope) = constrainAs.run {
    q_2.a_2.a(d(), f().b(), 0.dp, 0.dp, 6, null)
  }
}
