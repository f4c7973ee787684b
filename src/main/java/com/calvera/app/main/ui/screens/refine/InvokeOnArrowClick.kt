/*
 * Turns a node-taking arrow callback into a no-argument action by binding the node at
 * construction.
 */
package com.calvera.app.main.ui.screens.refine

import model.TreeListNodes

private class InvokeOnArrowClick(
    private val onArrowClick: (TreeListNodes.TreeListNode) -> Unit,
    private val node: TreeListNodes.TreeListNode
) : () -> Unit {
    override fun invoke() = onArrowClick(node)
}
