/*
 * Wraps a tree node for an expandable recycler list: TreeNodeWrapperBuilder fills its children,
 * expansion is read from and written to the node itself, and equality and hash follow the wrapped
 * node.
 */
package com.calvera.app.treelist

import com.calvera.app.daos.TreeListDao
import com.calvera.app.recyclerview.ExpandableNode

class TreeNodeAdapterWrapper(val node: TreeListDao.NodeDao) :
    ExpandableNode<TreeNodeAdapterWrapper> {
    private val children = ArrayList<TreeNodeAdapterWrapper>()

    /**
     * Counts the node's own child list, not the wrapper children, so it is nonzero even before the
     * wrappers are added.
     */
    override val childCount: Int
        get() = node.nodes?.size ?: 0

    override val items: ArrayList<TreeNodeAdapterWrapper>
        get() = children

    override var isExpanded: Boolean
        get() = node.expansion != TreeListDao.NodeDao.Expansion.COLLAPSED
        set(value) {
            node.expansion =
                if (value) TreeListDao.NodeDao.Expansion.EXPANDED else TreeListDao.NodeDao.Expansion.COLLAPSED
        }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj?.javaClass != javaClass) {
            return false
        }
        val wrapper = obj as TreeNodeAdapterWrapper
        return node == wrapper.node
    }

    override fun hashCode(): Int {
        return node.hashCode()
    }
}
