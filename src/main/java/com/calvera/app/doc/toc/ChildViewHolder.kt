/*
 * Renders a leaf table-of-contents row. It indents the row by its tree level, shows the entry's
 * HTML text and uses a lighter font for entries deeper than level 2. It also marks the selected
 * entry and forwards taps to the caller's callback. Every bind overwrites each of these view
 * states, so a recycled row carries nothing over from its previous item.
 */
package com.calvera.app.doc.toc

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.calvera.app.R
import com.calvera.app.daos.ContentsItemDao
import com.calvera.app.recyclerview.ItemViewHolder
import app.ui.dialog.TypefaceHelper
import app.util.SystemUtils

class ChildViewHolder(itemView: View) : ItemViewHolder(itemView) {
    private val arrowView: ImageView = itemView.findViewById(R.id.expandable_doc_list_item_arrow)!!
    private val textView: TextView = itemView.findViewById(R.id.expandable_doc_list_item_text)!!

    private val marginLeftDefault =
        context.resources.getDimensionPixelSize(R.dimen.tree_list_margin_left_default)

    private val marginLeftIncrement =
        context.resources.getDimensionPixelSize(R.dimen.tree_list_margin_left_inc)

    fun bind(
        item: ContentsItemWrapper,
        level: Int,
        onSelected: (ContentsItemDao) -> Unit
    ) {
        // The arrow is INVISIBLE rather than GONE, so it still takes up space and its left margin
        // indents the text; for example, level 2 gives the default margin plus two increments.
        arrowView.visibility = View.INVISIBLE

        (arrowView.layoutParams as ViewGroup.MarginLayoutParams).leftMargin =
            marginLeftDefault + level * marginLeftIncrement

        textView.text = SystemUtils.fromHtmlCompat(item.contentsItem.text)

        if (item.contentsItem.levelAsInt > 2)
            TypefaceHelper.setFont(textView, "sans-serif")
        else TypefaceHelper.setFont(textView, "sans-serif-medium")

        if (item.isSelected)
            itemView.setBackgroundResource(R.color.selected_color)
        else itemView.background = null

        itemView.findViewById<View>(R.id.main)!!.setOnClickListener { onSelected(item.contentsItem) }
    }

    val context: Context
        get() = itemView.context
}
