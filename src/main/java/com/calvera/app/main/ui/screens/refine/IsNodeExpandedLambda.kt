/*
 * Reports a node as expanded from the shared state map. When the map has no entry for the node, it
 * falls back to the node's own isExpanded, so a map value of false overrides true on the node.
 */
package com.calvera.app.main.ui.screens.refine

import model.TreeListNodes
import androidx.compose.runtime.snapshots.SnapshotStateMap

class IsNodeExpandedLambda(
	private val treeListNodesExpansionState: SnapshotStateMap<TreeListNodes.TreeListNode, Boolean>
) : (TreeListNodes.TreeListNode) -> Boolean {
	override fun invoke(it: TreeListNodes.TreeListNode): Boolean =
		treeListNodesExpansionState[it] ?: it.isExpanded
}
