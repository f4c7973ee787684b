/*
 * Maps a tree node to its key, widened to Any, as one shared stateless function object.
 */
package com.calvera.app.main.ui.screens.search

import model.SearchTree

internal object NodeKeySelector : Function1<SearchTree.Node, Any>
{
    override operator fun invoke(node: SearchTree.Node): Any = nodeKey(node)
    private fun nodeKey(node: SearchTree.Node) = node.key
}
