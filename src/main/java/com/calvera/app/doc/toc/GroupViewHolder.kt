/*
 * Renders an expandable table-of-contents row the same way as the leaf row, plus an arrow that
 * points down when the node is expanded and right when it is collapsed. Unlike the leaf row, it
 * sets no click listener of its own here.
 */
package com.calvera.app.doc.toc

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.calvera.app.R
import app.ui.dialog.TypefaceHelper
import app.util.SystemUtils

class GroupViewHolder(itemView: View) : com.calvera.app.recyclerview.GroupViewHolder(itemView) {
    private val arrowView: ImageView = itemView.findViewById(R.id.expandable_doc_list_item_arrow)!!
    private val textView: TextView = itemView.findViewById(R.id.expandable_doc_list_item_text)!!

    private val marginLeftDefault =
        context.resources.getDimensionPixelSize(R.dimen.tree_list_margin_left_default)

    private val marginLeftIncrement =
        context.resources.getDimensionPixelSize(R.dimen.tree_list_margin_left_inc)

    fun bind(item: ContentsItemWrapper, level: Int) {
        arrowView.setImageResource(
            if (item.isExpanded) R.drawable.arrow_down_0115_android
            else R.drawable.arrow_right_0114_android
        )

        // The arrow shows only when the node has children and the filter has not hidden it. With
        // zero children it is INVISIBLE but still reserves its space, which keeps the text aligned
        // with leaf rows.
        arrowView.visibility =
            if (item.childCount > 0 && !item.isArrowHidden) View.VISIBLE else View.INVISIBLE

        (arrowView.layoutParams as ViewGroup.MarginLayoutParams).leftMargin =
            marginLeftDefault + level * marginLeftIncrement

        textView.text = SystemUtils.fromHtmlCompat(item.contentsItem.text)

        if (item.contentsItem.levelAsInt > 2)
            TypefaceHelper.setFont(textView, "sans-serif")
        else TypefaceHelper.setFont(textView, "sans-serif-medium")

        if (item.isSelected)
            itemView.setBackgroundResource(R.color.selected_color)
        else itemView.background = null
    }

    /**
     * This getter has no backing field, so the margin initializers above can already read it.
     */
    val context: Context
        get() = itemView.context
}
