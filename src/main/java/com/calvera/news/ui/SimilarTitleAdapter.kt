/*
 * Adapter with zero or one static heading row, toggled by setVisible, which issues the matching
 * insert or remove notification.
 */
package com.calvera.news.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvera.news.R

/**
 * The heading over the similar news, shown once there are any.
 */
class SimilarTitleAdapter : RecyclerView.Adapter<SimilarTitleAdapter.TitleVH>() {
    class TitleVH(view: View) : RecyclerView.ViewHolder(view)

    private var visible = false

    fun setVisible(value: Boolean) {
        // Without this guard, a repeated true would report a second insertion and a repeated false
        // would remove a row that isn't there.
        if (value == visible) return
        visible = value
        if (value) notifyItemInserted(0) else notifyItemRemoved(0)
    }

    override fun getItemCount(): Int = if (visible) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TitleVH =
        TitleVH(LayoutInflater.from(parent.context).inflate(R.layout.news_similar_title, parent, false))

    /**
     * The heading layout has nothing to fill in.
     */
    override fun onBindViewHolder(holder: TitleVH, position: Int) {}
}
