/*
 * Content for the grid's news card item: it reads the news items and the loading error flag from
 * their states and builds a retry callback on the view model. It then passes all three, with the
 * expanded flag, to NewsCard.
 */
package com.calvera.app.main.ui.screens.main

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.calvera.news.retrofit.model.NewsBlockItem

internal class NewsBlockCardContent(
    private val vm: MainScreenViewModel,
    private val cardsExpanded: Boolean,
    private val newsBlockItems: State<List<NewsBlockItem>>,
    private val isNewsBlockLoadingError: State<Boolean>
) : @Composable (LazyStaggeredGridItemScope) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyStaggeredGridItemScope) {
        drawNewsBlock()
    }

    @Composable
    private fun drawNewsBlock() {
        // Reading value here subscribes this composable, so it recomposes when either state
        // changes.
        val items = newsBlockItems.value
        val isError = isNewsBlockLoadingError.value
        val retry = RetryNewsBlockAction(vm)

        NewsCard(
            isNewsBlockLoadingError = isError,
            isExpanded = cardsExpanded,
            onRetryClick = retry,
            newsBlockItems = items
        )
    }
}
