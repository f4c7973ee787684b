/*
 * Adapts NewsCardViewModel.onNewsItemClick into a function value that returns whatever that call
 * returns.
 */
package com.calvera.app.main.ui.screens.main

import com.calvera.news.retrofit.model.NewsBlockItem

private class NewsBlockItemSelector(
    private val viewModel: NewsCardViewModel
) : (NewsBlockItem) -> NewsBlockItem {
    override fun invoke(item: NewsBlockItem) = viewModel.onNewsItemClick(item)
}
