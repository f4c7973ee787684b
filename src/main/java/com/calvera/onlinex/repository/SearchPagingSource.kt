package com.calvera.onlinex.repository

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.calvera.onlinex.model.SearchItem

/**
 * Pages of found documents; each key is a SearchPage that loads itself. A new source starts at the
 * page that setPage gives.
 */
class SearchPagingSource(private val repository: Repository) : PagingSource<SearchPage, SearchItem>() {

    private var page: SearchPage = SearchPage.Empty

    fun setPage(page: SearchPage) {
        this.page = page
    }

    override suspend fun load(params: LoadParams<SearchPage>): LoadResult<SearchPage, SearchItem> =
        (params.key ?: page).load(repository)

    override fun getRefreshKey(state: PagingState<SearchPage, SearchItem>): SearchPage? = null
}
