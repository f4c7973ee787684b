/*
 * Binds a node and an expansion flag to the click handler as a zero-argument callback.
 */
package com.calvera.app.main.ui.screens.search

import model.SearchTree

internal class OnClickAction(
    private val onClick: (SearchTree.Node, Boolean) -> Unit,
    private val node: SearchTree.Node,
    private val isExpanded: Boolean) : Function0<Unit> {
    override operator fun invoke() = invokeOnClick()
    /**
     * isExpanded is the value captured at construction and is not read again at click time.
     */
    private fun invokeOnClick() = onClick(node, isExpanded)
}
