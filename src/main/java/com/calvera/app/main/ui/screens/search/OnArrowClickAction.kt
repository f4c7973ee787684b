/*
 * Binds one node to the arrow-click handler, so invoking it with no arguments calls onArrowClick
 * with that node.
 */
package com.calvera.app.main.ui.screens.search

import model.SearchTree

internal class OnArrowClickAction(
    private val onArrowClick: (SearchTree.Node) -> Unit,
    private val node: SearchTree.Node) : Function0<Unit> {
    override operator fun invoke() = invokeOnArrowClick()
    private fun invokeOnArrowClick() = onArrowClick(node)
}
