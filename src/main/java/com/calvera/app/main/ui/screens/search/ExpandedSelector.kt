/*
 * Reports whether a tree node is expanded. An entry in the shared expansion map wins, and the
 * node's own isExpanded is used only when the map has no entry.
 */
package com.calvera.app.main.ui.screens.search

import androidx.compose.runtime.snapshots.SnapshotStateMap
import model.SearchTree

internal class ExpandedSelector(private val treeListNodesExpansionState: SnapshotStateMap<SearchTree.Node, Boolean>) : Function1<SearchTree.Node, Boolean> {
    override operator fun invoke(node: SearchTree.Node) = isNodeExpanded(node)
    /**
     * An explicit false in the map still overrides: node.isExpanded true with a map entry of false
     * yields false.
     */
    private fun isNodeExpanded(node: SearchTree.Node) = treeListNodesExpansionState.get(node) ?: node.isExpanded
}
