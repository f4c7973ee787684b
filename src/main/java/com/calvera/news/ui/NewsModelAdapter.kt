/*
 * Single-item RecyclerView adapter for the article. The count is 0 until data is set, then 1. Each
 * bind hands the current data and the shared view-state LiveData to the holder, stores that holder
 * for articleHolder, and then calls onBound.
 */
package com.calvera.news.ui

import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.calvera.news.data.Event
import com.calvera.news.html.a.Typefaces
import com.calvera.news.retrofit.model.NewsModelData

/**
 * The article itself: one item once the news is loaded, none before.
 */
internal class NewsModelAdapter(
    private val typefaces: Typefaces,
    private val generatedViewStates: MutableLiveData<Map<Int, Any>>,
    private val refClickEventHandler: (Event.RefClick) -> Unit,
    private val onBound: () -> Unit,
) : RecyclerView.Adapter<NewsArticleVH>() {
    private var data: NewsModelData? = null
    private var holder: NewsArticleVH? = null

    fun setNewsModelData(data: NewsModelData) {
        // Choosing between changed and inserted keeps RecyclerView's count in step: inserting
        // again while an item is shown would make it expect two items.
        val had = this.data != null
        this.data = data
        if (had) notifyItemChanged(0) else notifyItemInserted(0)
    }

    fun articleHolder(): NewsArticleVH? = holder

    override fun getItemCount(): Int = if (data == null) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsArticleVH =
        NewsArticleVH(parent, typefaces, refClickEventHandler)

    override fun onBindViewHolder(holder: NewsArticleVH, position: Int) {
        holder.bind(data, generatedViewStates)
        // articleHolder stays null until the first bind, and afterwards returns the holder bound
        // last.
        this.holder = holder
        // Called after every bind, so it also runs when a data change rebinds the item.
        onBound()
    }
}
