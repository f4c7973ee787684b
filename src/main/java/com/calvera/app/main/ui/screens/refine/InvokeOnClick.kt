/*
 * Binds a node and an expansion flag at construction, so the flag is the value captured then, not
 * re-read on click.
 */
package com.calvera.app.main.ui.screens.refine

import model.TreeListNodes

private class InvokeOnClick(
    private val onClick: (TreeListNodes.TreeListNode, Boolean) -> Unit,
    private val node: TreeListNodes.TreeListNode,
    private val isExpanded: Boolean
) : () -> Unit {
    override fun invoke() = onClick(node, isExpanded)
}
