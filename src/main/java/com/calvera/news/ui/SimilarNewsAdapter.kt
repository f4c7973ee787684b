/*
 * Paged adapter for similar news rows showing title and date. Items come from PagingData compared
 * by id, and a separate viewed map, set through setSimilarNews, dims the rows already read. Each
 * click passes the item to onClick.
 */
package com.calvera.news.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.calvera.news.R
import com.calvera.news.data.News
import com.calvera.news.retrofit.model.NewsListItem

/**
 * The similar news by pages; viewed ones are dimmed.
 */
class SimilarNewsAdapter(
    private val onClick: (NewsListItem) -> Unit,
) : PagingDataAdapter<NewsListItem, SimilarNewsAdapter.SimilarVH>(diff) {
    /**
     * Keyed by news id; only membership is read, to choose the row's alpha.
     */
    private var viewed: Map<Int, News> = emptyMap()

    class SimilarVH(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = ViewCompat.requireViewById(view, R.id.newsTitle)
        val date: TextView = ViewCompat.requireViewById(view, R.id.newsDate)
    }

    fun setSimilarNews(viewed: Map<Int, News>) {
        this.viewed = viewed
        // Rebinds every loaded row, so alphas update without waiting for a new page.
        notifyItemRangeChanged(0, itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimilarVH =
        SimilarVH(LayoutInflater.from(parent.context).inflate(R.layout.news_similar_item, parent, false))

    override fun onBindViewHolder(holder: SimilarVH, position: Int) {
        // getItem gives null for a position whose page is not loaded; nothing is bound then.
        val item = getItem(position) ?: return
        holder.title.text = item.attributes?.title
        holder.date.text = item.attributes?.publishedAt?.let {
            // The date-label string is the pattern, with the year appended; for example, "d MMMM"
            // becomes "d MMMM yyyy".
            format(it, holder.itemView.context.getString(R.string.news_date_label), true)
        }
        // Viewed rows are drawn at 0.6 opacity, and all other rows fully opaque.
        holder.itemView.alpha = if (item.id in viewed) 0.6f else 1f
        holder.itemView.setOnClickListener { onClick(item) }
    }

    companion object {
        private val diff = object : DiffUtil.ItemCallback<NewsListItem>() {
            override fun areItemsTheSame(oldItem: NewsListItem, newItem: NewsListItem) = oldItem.id == newItem.id
            // Content equality uses NewsListItem's equals, so only an item that compares unequal
            // is rebound.
            override fun areContentsTheSame(oldItem: NewsListItem, newItem: NewsListItem) = oldItem == newItem
        }
    }
}
