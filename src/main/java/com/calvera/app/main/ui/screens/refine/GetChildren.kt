/*
 * Stateless function object that maps a tree node to its children list, whose entries may be null.
 */
package com.calvera.app.main.ui.screens.refine

import model.TreeListNodes

private object GetChildren : (TreeListNodes.TreeListNode) -> List<TreeListNodes.TreeListNode?> {
	override fun invoke(it: TreeListNodes.TreeListNode): List<TreeListNodes.TreeListNode?> =
		it.children
}
