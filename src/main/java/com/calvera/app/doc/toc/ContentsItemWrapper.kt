package com.calvera.app.doc.toc

import com.calvera.app.daos.ContentsItemDao
import com.calvera.app.recyclerview.ExpandableNode

/**
 * isArrowHidden is set on filter results, which carry no children even when the source item had
 * them.
 */
class ContentsItemWrapper(
    val contentsItem: ContentsItemDao,
    var isArrowHidden: Boolean = false,
    var isSelected: Boolean = false
) : ExpandableNode<ContentsItemWrapper> {
    override var isExpanded: Boolean = false
    override val items = ArrayList<ContentsItemWrapper>()
    override val childCount: Int
        get() = items.size

    /* Equality depends only on the wrapped item, so a fresh wrapper can be used for lookups */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ContentsItemWrapper

        return contentsItem == other.contentsItem
    }

    /**
     * Hashes by the same field equals uses, so wrappers can be used as hash keys.
     */
    override fun hashCode(): Int = contentsItem.hashCode()
}
