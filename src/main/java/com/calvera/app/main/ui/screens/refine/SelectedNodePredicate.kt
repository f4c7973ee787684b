/*
 * Tests whether a node equals the selected node of the given state. The state must be Success, or
 * the cast throws.
 */
package com.calvera.app.main.ui.screens.refine

import model.TreeListNodes

internal class SelectedNodePredicate(
  private val state: RefineState
) : (TreeListNodes.TreeListNode) -> Boolean {
  override fun invoke(node: TreeListNodes.TreeListNode): Boolean {
    return isSelected(node)
  }

  private fun isSelected(it: TreeListNodes.TreeListNode): Boolean {
    return it == (state as RefineState.Success).selectedNode
  }
}
