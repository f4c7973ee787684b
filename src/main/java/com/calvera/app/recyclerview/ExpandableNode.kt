package com.calvera.app.recyclerview

/** Node of the expandable tree: holds child items and an expanded state.
 *  Implementation of the interface should be applied to group data.
 */
interface ExpandableNode<T> where T : ExpandableNode<T> {

    /**
     * A count above zero renders the node as a group. items must hold at least childCount entries.
     */
    val childCount: Int
    val items: List<T>

    var isExpanded: Boolean
}
