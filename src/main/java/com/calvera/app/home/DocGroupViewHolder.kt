/*
 * Binds a group header row of the expandable document list, using the same layout as child rows.
 * It differs from them by a visible arrow at depth 0 and a medium sans-serif title.
 */
package com.calvera.app.home

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.calvera.app.R
import app.doclist.ListItem
import com.calvera.app.recyclerview.GroupViewHolder
import app.ui.dialog.TypefaceHelper

class DocGroupViewHolder(itemView: View) : GroupViewHolder(itemView) {

    private var arrowView: ImageView = itemView.findViewById<ImageView>(R.id.expandable_doc_list_item_arrow)!!
    private var titleView: TextView = itemView.findViewById<TextView>(R.id.expandable_doc_list_item_text)!!
    private var defaultMarginLeft =
        context.resources.getDimensionPixelSize(R.dimen.tree_list_margin_left_default)
    private var marginIncrement =
        context.resources.getDimensionPixelSize(R.dimen.tree_list_margin_left_inc)

    val context: Context
        get() = itemView.context

    fun bind(group: ListItem, expanded: Boolean) {
        arrowView.run {
            // The arrow points down while expanded and right while collapsed; the adapter passes
            // the wrapper's isExpanded on every bind.
            setImageResource(if (expanded) R.drawable.arrow_down_0115_android else R.drawable.arrow_right_0114_android)
            visibility = View.VISIBLE
            (layoutParams as RelativeLayout.LayoutParams).also {
                // Depth 0 leaves only the default margin, so group arrows sit one increment left
                // of child arrows.
                it.leftMargin = defaultMarginLeft + marginIncrement * 0
            }
        }
        TypefaceHelper.setFont(titleView, "sans-serif-medium")
        titleView.run {
            setTextColor(ContextCompat.getColor(this@DocGroupViewHolder.context, R.color.list_collapsed_title))
            text = group.key
        }
    }

}
