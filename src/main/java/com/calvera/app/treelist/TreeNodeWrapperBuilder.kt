/*
 * Recursively turns node lists into wrapper trees, keeping their order and adding each node's
 * wrapped children to its wrapper's items; nodes with null or empty children get none.
 */
package com.calvera.app.treelist

import com.calvera.app.daos.TreeListDao

object TreeNodeWrapperBuilder {
    fun buildTree(nodes: List<TreeListDao.NodeDao>): List<TreeNodeAdapterWrapper> {
        val wrappers = ArrayList<TreeNodeAdapterWrapper>()
        for (node in nodes) {
            val wrapper = TreeNodeAdapterWrapper(node)
            wrappers.add(wrapper)
            val childNodes = node.nodes
            if (childNodes != null && childNodes.isNotEmpty()) {
                wrapper.items.addAll(buildTree(childNodes))
            }
        }
        return wrappers
    }
}
