/*
 * Shows paging load-state rows for the news list and sends their retry action to the list's
 * `PagingDataAdapter`.
 */
package com.calvera.news.ui

import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.paging.PagingDataAdapter

class NewsListLoadStateAdapter(
    private val newsListAdapter: PagingDataAdapter<*, *>
) : LoadStateAdapter<LoadStateVH>() {

    override fun onBindViewHolder(holder: LoadStateVH, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState
    ): LoadStateVH {
        // Retry is delegated to the news list adapter, not this one.
        return LoadStateVH(parent) { newsListAdapter.retry() }
    }
}
