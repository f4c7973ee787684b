/*
 * Matches a node against the selected node of the state, which must be Loaded because it is cast.
 */
package com.calvera.app.main.ui.screens.search

import com.calvera.onlinex.model.TreeModel.Node

class NodeSelectedPredicate(private val state: SearchScreenState) : Function1<Node, Boolean> {
    override fun invoke(node: Node): Boolean {
        return node == (state as SearchScreenState.Loaded).node
    }
}
