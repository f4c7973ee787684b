/*
 * Feeds document groups into the generic expandable recycler adapter. Each DocGroupDao list is
 * turned into a two-level DocItemWrapper tree by itemTree, group and child rows inflate the same
 * layout, and child taps go to the ChildClickListener. The superclass gets an empty list plus the
 * saved state, and init then fills it through setItems.
 */
package com.calvera.app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.calvera.app.R
import com.calvera.app.daos.DocGroupDao
import com.calvera.app.recyclerview.ExpandableRecyclerViewAdapter

class ExpandableDocsAdapter(
    items: List<DocGroupDao>, private val listener: ChildClickListener, savedInstanceState: Bundle?
) : ExpandableRecyclerViewAdapter<DocItemWrapper, DocGroupViewHolder, DocChildViewHolder>(
    mutableListOf(), savedInstanceState
) {

    init {
        setItems(items.itemTree())
    }

    /**
     * Seen from Java as updateItems2; it rebuilds the whole tree from the new groups.
     */
    @JvmName("updateItems2")
    fun updateItems(items: List<DocGroupDao>) {
        setItems(items.itemTree())
    }

    fun collapseAll() {
        // Acts only when data is present, then delegates to expandFirstGroup.
        if (getDataCount() > 0) {
            expandFirstGroup()
        }
    }

    override fun bindChildViewHolder(
        holder: DocChildViewHolder,
        unflatPosition: List<Int>,
        index: Int,
        item: DocItemWrapper
    ) {
        holder.bind(item.item) { listener.onChildClicked(it) }
    }

    override fun bindGroupViewHolder(
        holder: DocGroupViewHolder,
        unflatPosition: List<Int>,
        index: Int,
        item: DocItemWrapper
    ) {
        holder.bind(item.item, item.isExpanded)
    }

    override fun createChildViewHolder(parent: ViewGroup, viewType: Int): DocChildViewHolder {
        return DocChildViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.expandable_doc_list_item, parent, false
            )
        )
    }

    override fun createGroupViewHolder(parent: ViewGroup, viewType: Int): DocGroupViewHolder {
        return DocGroupViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.expandable_doc_list_item, parent, false
            )
        )
    }

}
