/*
 * A click action that calls setExpanded with the negation of the expanded value captured at
 * construction.
 */
package com.calvera.app.main.ui.screens.searchplus

internal class ToggleExpandedAction(
  private val setExpanded: (Boolean) -> Unit,
  private val expanded: Boolean
) : () -> Unit {
  override fun invoke() = Function()

  private fun Function() {
    setExpanded(!expanded)
  }
}
