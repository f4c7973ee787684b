/*
 * Exposes a tree node's children as a function value, returning the node's own children list
 * unchanged on every call.
 */
package com.calvera.app.main.ui.screens.refine

import model.TreeListNodes

internal object ChildrenSelector : (TreeListNodes.TreeListNode) -> List<TreeListNodes.TreeListNode> {
  override fun invoke(node: TreeListNodes.TreeListNode): List<TreeListNodes.TreeListNode> {
    return getChildren(node)
  }

  private fun getChildren(it: TreeListNodes.TreeListNode): List<TreeListNodes.TreeListNode> {
    return it.children
  }
}
