package com.calvera.app.main.ui.screens.search

import com.calvera.onlinex.model.TreeModel.Node

/**
 * Stateless, so one shared instance serves every caller; it returns node.children directly.
 */
internal object NodeChildren : Function1<Node, List<Node>> {
    override fun invoke(node: Node): List<Node> {
        return node.children
    }
}
