/*
 * Footer view holder for a paged list's load state. bind shows the progress bar while loading and
 * the error text with a retry button on failure, so a NotLoading state hides all three.
 */
package com.calvera.news.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.calvera.news.R

/**
 * The footer of a paged list: progress while a page loads, the error with a retry button when it
 * fails.
 */
class LoadStateVH(parent: ViewGroup, private val retry: () -> Unit) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.news_network_state, parent, false)
) {
    private val progressBar: ProgressBar = ViewCompat.requireViewById(itemView, R.id.progressBar)
    private val errorText: TextView = ViewCompat.requireViewById(itemView, R.id.errorText)
    private val retryButton: Button = ViewCompat.requireViewById(itemView, R.id.retryButton)

    fun bind(loadState: LoadState) {
        progressBar.visibility = if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
        errorText.visibility = if (loadState is LoadState.Error) View.VISIBLE else View.GONE
        // The retry button copies the error text's visibility, so the two always show or hide
        // together.
        retryButton.visibility = errorText.visibility
        // Any other state sets the text to null, clearing a message left by an earlier bind.
        errorText.text = (loadState as? LoadState.Error)?.error?.message
        // The listener is set again on each bind and calls the retry given to the constructor.
        retryButton.setOnClickListener { retry() }
    }
}
