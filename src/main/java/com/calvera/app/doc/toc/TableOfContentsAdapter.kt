/*
 * Feeds the document's contents tree into the expandable list. Construction builds the tree with
 * one entry selected, and binding gives each row its level and, for leaves only, the selection
 * callback. Filtering flattens every matching entry into a plain list. Each item update tells the
 * listener whether filtering is active, then redraws the whole list.
 */
package com.calvera.app.doc.toc

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calvera.app.R
import com.calvera.app.daos.ContentsItemDao
import com.calvera.app.recyclerview.ExpandableRecyclerViewAdapter
import java.util.ArrayList
import java.util.Locale

class TableOfContentsAdapter(
    contents: List<ContentsItemDao>,
    initialSelectedItem: ContentsItemDao?,
    private val listener: TocListener
) : ExpandableRecyclerViewAdapter<ContentsItemWrapper, GroupViewHolder, ChildViewHolder>(
    ArrayList(),
    null
) {
    init {
        setItems(
            buildTableOfContents(
                contents,
                initialSelectedItem ?: contents[0]
            )
        )
    }

    override fun createGroupViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder =
        GroupViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.expandable_doc_list_item, parent, false)
        )

    override fun createChildViewHolder(parent: ViewGroup, viewType: Int): ChildViewHolder =
        ChildViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.expandable_doc_list_item, parent, false)
        )

    override fun bindChildViewHolder(
        holder: ChildViewHolder,
        unflatPosition: List<Int>,
        flatPosition: Int,
        item: ContentsItemWrapper
    ) {
        holder.bind(item, getLevel(item), listener::onContentItemSelected)
    }

    override fun bindGroupViewHolder(
        holder: GroupViewHolder,
        unflatPosition: List<Int>,
        flatPosition: Int,
        item: ContentsItemWrapper
    ) {
        holder.bind(item, getLevel(item))
    }

    override fun updateItems(items: List<ContentsItemWrapper>) {
        super.updateItems(items)

        listener.onListEmptyChanged(isFiltering())

        notifyDataSetChanged()
    }

    override fun filterList(
        items: ArrayList<ContentsItemWrapper>,
        constraint: CharSequence
    ): List<ContentsItemWrapper> {
        val newList = ArrayList<ContentsItemWrapper>()

        fun checkItem(item: ContentsItemWrapper, constraint: String) {
            val itemText = item.contentsItem.text.lowercase()

            if (itemText.contains(constraint))
                // A match becomes a new flat wrapper with its arrow hidden and its selection kept.
                // For example, the filter "intro" keeps both "Introduction" and its child "Intro
                // notes" as separate rows.
                newList.add(ContentsItemWrapper(item.contentsItem, true, item.isSelected))
            else item.isArrowHidden = false

            // Children are searched even when their parent matched, so nested matches are not
            // lost.
            for (child in item.items) checkItem(child, constraint)
        }

        for (item in items) {
            val filter = constraint.toString().lowercase(Locale.ROOT)
            checkItem(item, filter)
        }

        return newList
    }

    /**
     * The temporary wrapper finds the tree's own wrapper because equality compares only the
     * wrapped item; a null item maps to position 0.
     */
    fun positionOf(item: ContentsItemDao?): Int {
        return if (item != null) getFlatPosition(ContentsItemWrapper(item)) else 0
    }
}
