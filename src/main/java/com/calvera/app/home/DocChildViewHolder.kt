/*
 * Binds a leaf row of the expandable document list. The arrow is made INVISIBLE rather than GONE,
 * so it keeps its layout slot, and it is indented one step past the group level. The whole row
 * forwards taps with the bound item.
 */
package com.calvera.app.home

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.calvera.app.R
import app.doclist.ListItem
import com.calvera.app.recyclerview.ItemViewHolder

class DocChildViewHolder(itemView: View) : ItemViewHolder(itemView) {

    private var itemContainer: ViewGroup = itemView.findViewById<ViewGroup>(R.id.main)!!
    private var arrowView: ImageView = itemView.findViewById<ImageView>(R.id.expandable_doc_list_item_arrow)!!
    private var titleView: TextView = itemView.findViewById<TextView>(R.id.expandable_doc_list_item_text)!!
    /**
     * Read through the context getter, which needs only itemView, so it works even though context
     * is declared below.
     */
    private var defaultMarginLeft =
        context.resources.getDimensionPixelSize(R.dimen.tree_list_margin_left_default)
    private var marginIncrement =
        context.resources.getDimensionPixelSize(R.dimen.tree_list_margin_left_inc)

    val context: Context
        get() = itemView.context

    fun bind(item: ListItem, onClicked: (ListItem) -> Unit) {
        with(arrowView) {
            visibility = View.INVISIBLE
            (layoutParams as RelativeLayout.LayoutParams).also {
                // Depth 1: with, say, a 16px default and a 24px increment, the arrow sits at 40px,
                // against 16px for groups.
                it.leftMargin = defaultMarginLeft + marginIncrement * 1
            }
        }
        titleView.text = item.key
        titleView.setTextColor(context.resources.getColor(R.color.list_collapsed_title))
        itemContainer.setOnClickListener { onClicked(item) }
    }

}
