package com.calvera.app.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** View holder for child list item.
 * Implementation should be specified by implementing
 * [ExpandableRecyclerViewAdapter.createChildViewHolder] and should be tied to real layout.
 * That is done by implementing [ExpandableRecyclerViewAdapter.bindChildViewHolder].
 *
 * @see GroupViewHolder
 * @see ExpandableRecyclerViewAdapter.bindChildViewHolder
 */
abstract class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
