/*
 * Binds one table-of-contents row. It indents the expand icon by nesting level, renders the HTML
 * title and picks the font weight from the item's level. Every click target calls the same
 * onSelected callback with the row's ContentsItemDao. Whether the icon, the subparagraph arrow and
 * the open button are active depends on isOpenable, childCount and isSubparagraph.
 */
package com.calvera.app.doc.toc

import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import com.calvera.app.R
import com.calvera.app.daos.ContentsItemDao
import databinding.TocNodeGroupBinding
import recycler.BaseViewHolder
import ui.font

class NodeGroupViewHolder(private val binding: TocNodeGroupBinding) : BaseViewHolder(binding.root) {

    private val baseLeftMargin =
        itemView.context.resources.getDimensionPixelSize(R.dimen.sc_toc_node_margin_left)

    private val indentStep =
        itemView.context.resources.getDimensionPixelSize(R.dimen.sc_toc_node_indent_step)

    //	открыть параграф
    private fun onSubparagraphArrowClick(openPar: () -> Unit, v: View) {
        openPar()
    }

    //	открыть параграф
    private fun onOpenClick(openPar: () -> Unit, v: View) {
        openPar()
    }

    fun bind(item: TocItem, level: Int, onSelected: (ContentsItemDao) -> Unit) {
        // indent the expand icon by nesting level
        val params = binding.expandIcon.layoutParams as ViewGroup.MarginLayoutParams
        // The margin grows linearly with depth: level 0 gives baseLeftMargin, and level 2 gives
        // baseLeftMargin plus two indentStep.
        params.leftMargin = baseLeftMargin + level * indentStep
        binding.expandIcon.layoutParams = params
        binding.expandIcon.setImageResource(if (item.isExpanded) R.drawable.ic_expanded else R.drawable.ic_collapsed)
        // INVISIBLE rather than GONE keeps the icon's space, so titles stay aligned whether or not
        // a row has children.
        binding.expandIcon.visibility = if (item.childCount > 0 && !item.isOpenable) View.VISIBLE else View.INVISIBLE

        //	заполнить текст
        binding.title.text =
            HtmlCompat.fromHtml(item.contentsItem.title, HtmlCompat.FROM_HTML_MODE_LEGACY)

        val openPar = {
            onSelected.invoke(item.contentsItem)
        }

        // Levels 1 and 2 get the medium weight, and level 3 and deeper get the regular face.
        binding.title.font =
            if (item.contentsItem.level > 2) "sans-serif" else "sans-serif-medium"

        // у подпараграфов есть стрелка, которая раскрывает их родителя
        val isSubparagraph = item.contentsItem.isSubparagraph && !item.isOpenable
        // GONE removes the arrow's space entirely, unlike the expand icon, which stays in the
        // layout.
        binding.subparagraphArrow.visibility = if (isSubparagraph) View.VISIBLE else View.GONE
        if (isSubparagraph) {
            binding.subparagraphArrow.isClickable = true
            binding.subparagraphArrow.setOnClickListener {
                onSubparagraphArrowClick(openPar, it)
            }
        }

        // Only openable rows get a listener on the open button.
        if (item.isOpenable) {
            binding.openButton.setOnClickListener { onOpenClick(openPar, it) }
            binding.openButton.isClickable = true
        } else {
            binding.openButton.isClickable = false
        }
        // Set on every bind because view holders are reused, so a highlight must not carry over to
        // another item.
        binding.root.setBackgroundResource(if (item.isCurrent) R.color.key_node_toc_current else R.color.key_rs_layout)
    }
}
