/*
 * Holder for the FrameLayout wrapper that receives header and footer views.
 */
package com.calvera.app.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HeaderFooterViewHolder(view: View) : RecyclerView.ViewHolder(view)
