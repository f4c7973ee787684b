package com.calvera.app.main.ui.screens.search

import com.calvera.onlinex.model.TreeModel.Node

/**
 * Stateless, so one shared instance serves every caller; it returns p1.children directly.
 */
internal object NodeChildren : Function1<Node, List<Node>> {
    override fun invoke(p1: Node): List<Node> {
        return p1.children
    }
}
