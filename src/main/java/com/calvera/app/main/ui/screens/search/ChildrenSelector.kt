/*
 * Returns a node's children list as a stateless one-argument function object, so one shared
 * instance serves every call.
 */
package com.calvera.app.main.ui.screens.search

import model.SearchTree

internal object ChildrenSelector : Function1<SearchTree.Node, List<SearchTree.Node>> {
    override operator fun invoke(node: SearchTree.Node): List<SearchTree.Node> = getChildren(node)
    private fun getChildren(node: SearchTree.Node) = node.children
}
