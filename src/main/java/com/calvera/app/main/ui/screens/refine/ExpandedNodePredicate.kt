/*
 * Decides whether a tree node counts as expanded, giving the supplied expansion-state map priority
 * over the node's own flag.
 */
package com.calvera.app.main.ui.screens.refine

import model.TreeListNodes
import androidx.compose.runtime.snapshots.s_2

internal class ExpandedNodePredicate(
  private val treeListNodesExpansionState: s_2<TreeListNodes.TreeListNode, Boolean>
) : (TreeListNodes.TreeListNode) -> Boolean {
  override fun invoke(node: TreeListNodes.TreeListNode): Boolean {
    return isExpanded(node)
  }

  private fun isExpanded(it: TreeListNodes.TreeListNode): Boolean {
    // A node missing from the map falls back to isExpanded; a stored false overrides a true field.
    return treeListNodesExpansionState[it] ?: it.isExpanded
  }
}
