/*
 * Reports whether a tree node is expanded: an entry in the snapshot map wins, and otherwise the
 * node's own expanded flag applies.
 */
package com.calvera.app.main.ui.screens.search

import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.calvera.onlinex.model.TreeModel.Node

internal class ExpandedNodeLookup(
    private val treeListNodesExpansionState: SnapshotStateMap<Node, Boolean>
) : Function1<Node, Boolean> {
    override fun invoke(node: Node): Boolean {
        return treeListNodesExpansionState[node] ?: node.expanded
    }
}
