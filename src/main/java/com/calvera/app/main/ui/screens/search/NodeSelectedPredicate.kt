package com.calvera.app.main.ui.screens.search

import com.calvera.onlinex.model.TreeModel.Node

class NodeSelectedPredicate(private val state: SearchScreenState) : Function1<Node, Boolean> {
    override fun invoke(p1: Node): Boolean {
        // Only valid while state is Loaded; any other state makes this cast throw.
        return p1 == (state as SearchScreenState.Loaded).node
    }
}
