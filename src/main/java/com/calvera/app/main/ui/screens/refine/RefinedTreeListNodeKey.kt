/*
 * Stateless function object that maps each tree node to its key property.
 */
package com.calvera.app.main.ui.screens.refine

import model.TreeListNodes

private object RefinedTreeListNodeKey : (TreeListNodes.TreeListNode) -> Any {
	override fun invoke(it: TreeListNodes.TreeListNode): Any = it.key
}
