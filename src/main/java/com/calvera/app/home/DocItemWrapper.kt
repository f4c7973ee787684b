/*
 * Tree node for the expandable adapter, wrapping one ListItem together with its child nodes and an
 * expanded flag. Equality and hash follow the wrapped item alone, so children and expansion state
 * never affect them, and the exact-class check keeps subclasses unequal.
 */
package com.calvera.app.home

import app.doclist.ListItem
import com.calvera.app.recyclerview.ExpandableNode

class DocItemWrapper(val item: ListItem) : ExpandableNode<DocItemWrapper> {

    override val items: ArrayList<DocItemWrapper> = arrayListOf()
    override var isExpanded: Boolean = false
    override val childCount: Int
        get() = items.size

    override fun equals(other: Any?) =
        if (this === other) true else if (other == null || DocItemWrapper::class.java != other.javaClass) false else item == (other as DocItemWrapper).item

    override fun hashCode() = item.hashCode()

}
