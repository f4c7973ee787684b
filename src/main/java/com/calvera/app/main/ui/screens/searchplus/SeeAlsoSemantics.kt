/*
 * A semantics block that passes the receiver, together with the Measurer given at construction, to
 * p_2.a, so every invocation uses the same measurer.
 */
package com.calvera.app.main.ui.screens.searchplus

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.p_2

class SeeAlsoSemantics(
  private val measurer: Measurer,
) : (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(semantics: SemanticsPropertyReceiver) = Function(semantics)

  private fun Function(semantics: SemanticsPropertyReceiver) = p_2.a(semantics, measurer)
}
