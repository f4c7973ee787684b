package com.calvera.app.quicksearch

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.calvera.app.R
import com.calvera.app.widget.EmptyScreenView
import com.calvera.app.widget.RetryProgressView

/**
 * The views of the quick search screen.
 */
internal interface QsBinding {
    fun emptyScreen(): EmptyScreenView
    fun recyclerView(): RecyclerView
    fun retryView(): RetryProgressView
}

/**
 * The views of the search_results layout; the retry view is added to its container when shown.
 */
internal class SearchResultsBinding(activity: Activity) : QsBinding {
    private val emptyScreen = activity.requireViewById<EmptyScreenView>(R.id.search_empty)
    private val recyclerView = activity.requireViewById<RecyclerView>(R.id.list)
    private val retryView = RetryProgressView(activity)

    override fun emptyScreen() = emptyScreen
    override fun recyclerView() = recyclerView
    override fun retryView() = retryView
}
