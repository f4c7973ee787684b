package com.calvera.app.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** View holder for group list item.
 * As their layout and behavior may vary it is closed
 * during adapter creation and implementation should be specified
 * by implementing [ExpandableRecyclerViewAdapter.createGroupViewHolder] and
 * should be tied to real layout. That is done by implementing
 * [ExpandableRecyclerViewAdapter.bindGroupViewHolder].
 *
 * A click on the item view toggles the group through [toggleListener].
 *
 * @see ItemViewHolder
 * @see ExpandableRecyclerViewAdapter.bindGroupViewHolder
 */
abstract class GroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Assigned by the adapter when it creates the holder. Clicks before then do nothing.
     */
    var toggleListener: ExpandToggler? = null

    init {
        itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // adapterPosition can be NO_POSITION during layout changes, and the adapter's
                // toggle rejects it.
                toggleListener?.onToggle(adapterPosition)
            }
        })
    }

    /**
     * Called on every group bind, after bindGroupViewHolder. The defaults do nothing.
     */
    open fun setExpandedState() {}

    open fun setCollapsedState() {}
}
