/*
 * Describes the keys of a paging source: each key loads its own page from the repository. A tree
 * page hands back copies of itself as its neighbouring keys, each carrying the previous or next
 * range that the server returned.
 */
package com.calvera.onlinex.repository

import com.calvera.onlinex.model.SearchItem
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingSource.LoadResult.Page
import kotlin.math.min

sealed class SearchPage {
    abstract suspend fun load(repository: Repository): LoadResult<SearchPage, SearchItem>

    /**
     * The default range starts at 1 and stops at 50 or at docCount, whichever is smaller, so a
     * docCount of 20 gives 1..20.
     */
    data class TreeNode(
        val cacheId: String,
        val searchMode: String,
        val treeUid: String,
        val docCount: Int,
        val range: IntRange = IntRange(1, min(docCount, 50)),
    ) : SearchPage() {
        override suspend fun load(repository: Repository): LoadResult<SearchPage, SearchItem> =
            repository.getSearch(
                cacheId,
                range = range,
                searchMode = searchMode,
                treeUid = treeUid
            ).fold(
                onSuccess = { v ->
                    Page(
                        v.items,
                        withRange(v.paging.previous),
                        withRange(v.paging.next)
                    )
                },
                onFailure = { e -> LoadResult.Error(e) }
            )

        // A null range from the server becomes Empty, which loads an empty page with no
        // neighbours, so paging stops at that side.
        private fun withRange(range: IntRange?) = range?.let { copy(range = it) } ?: Empty
    }

    data class Error(val throwable: Throwable) : SearchPage() {
        override suspend fun load(repository: Repository) = LoadResult.Error<SearchPage, SearchItem>(throwable)
    }

    object Empty: SearchPage() {
        override suspend fun load(repository: Repository): LoadResult<SearchPage, SearchItem> = Page(emptyList(), null, null)
    }

}
