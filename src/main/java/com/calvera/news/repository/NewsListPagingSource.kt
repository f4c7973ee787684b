package com.calvera.news.repository

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.calvera.news.retrofit.model.NewsListItem

/**
 * Pages of news: each key loads itself through the helper; a refresh starts again from the scope
 * set on the source that the refresh creates.
 */
class NewsListPagingSource(private val helper: ApiHelper) : PagingSource<NewsListPage, NewsListItem>() {
    private var scope: NewsListPage = NewsListPage.Empty

    fun setScope(scope: NewsListPage) {
        this.scope = scope
    }

    override suspend fun load(params: LoadParams<NewsListPage>): LoadResult<NewsListPage, NewsListItem> =
        (params.key ?: scope).load(helper)

    override fun getRefreshKey(state: PagingState<NewsListPage, NewsListItem>): NewsListPage? = null
}
