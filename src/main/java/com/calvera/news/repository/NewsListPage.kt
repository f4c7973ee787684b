/*
 * Serves as the PagingSource key for news lists. Each key loads its own page through ApiHelper and
 * turns the response's prev and next links into the keys of the neighbouring pages. A Scope key
 * starts a list from scope ids, Url keys follow links, and Empty gives an empty page that ends
 * paging.
 */
package com.calvera.news.repository

import androidx.paging.PagingSource
import com.calvera.news.retrofit.model.NewsListItem

sealed class NewsListPage {
    abstract suspend fun load(helper: ApiHelper): PagingSource.LoadResult<NewsListPage, NewsListItem>

    /**
     * Null prev and next keys stop paging in both directions.
     */
    object Empty: NewsListPage() {
        override suspend fun load(helper: ApiHelper): PagingSource.LoadResult.Page<NewsListPage, NewsListItem> =
            PagingSource.LoadResult.Page(
                data = emptyList(),
                prevKey = null,
                nextKey = null,
            )
    }

    data class Scope(val scopes: List<String>): NewsListPage() {
        override suspend fun load(helper: ApiHelper): PagingSource.LoadResult<NewsListPage, NewsListItem> {
            // A failed Result becomes LoadResult.Error, and null data gives an empty page rather
            // than an error.
            return helper.getNewsListItems(scopes).fold(
                onFailure = {
                    PagingSource.LoadResult.Error(it)
                },
                onSuccess = {
                    PagingSource.LoadResult.Page(
                        data = it.data.orEmpty(),
                        prevKey = of(it.links?.prev),
                        nextKey = of(it.links?.next),
                    )
                },
            )
        }
    }

    data class Url(val url: String): NewsListPage() {
        override suspend fun load(helper: ApiHelper): PagingSource.LoadResult<NewsListPage, NewsListItem> {
            // Same mapping as Scope, but the request follows a link taken from an earlier page.
            return helper.getNewsListItems(url).fold(
                onFailure = {
                    PagingSource.LoadResult.Error(it)
                },
                onSuccess = {
                    PagingSource.LoadResult.Page(
                        data = it.data.orEmpty(),
                        prevKey = of(it.links?.prev),
                        nextKey = of(it.links?.next),
                    )
                }
            )
        }
    }

    companion object {
        /**
         * Any non-String value, null included, maps to Empty. So a page without a next link still
         * gets the non-null key Empty, which loads one more empty page whose null keys then stop
         * paging.
         */
        fun of(url: Any?): NewsListPage =
            if (url is String) Url(url) else Empty
    }
}
