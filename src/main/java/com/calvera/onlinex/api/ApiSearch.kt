/*
 * Loads one page of a cached tree-list search and turns its entries into search items with links
 * to the neighbouring pages. get wraps the callback-based loadTreeListEntries in a cancellable
 * coroutine, so the caller suspends until onResult or onError resumes it with a Result. On
 * success, searchResultsToItems converts each entry into items whose open action points back to
 * the same tree search. nextRange and previousRange work out the neighbouring pages from the
 * total. An unrecoverable cache error is turned into UnrecoverableCacheException; other errors
 * pass through unchanged.
 */
package com.calvera.onlinex.api

import com.calvera.app.daos.TreeListEntriesDao
import com.calvera.app.retrofit.loader.ContentLoader
import com.calvera.app.retrofit.loader.LoaderCallback
import com.calvera.onlinex.internal.searchResultsToItems
import com.calvera.onlinex.model.Action
import com.calvera.onlinex.model.Position
import com.calvera.onlinex.model.Target
import com.calvera.onlinex.repository.UnrecoverableCacheException
import kotlinx.coroutines.suspendCancellableCoroutine
import com.calvera.app.retrofit.PageRange2
import com.calvera.onlinex.model.SearchItem
import com.calvera.onlinex.model.SearchResults
import kotlin.coroutines.resume

class ApiSearch(
    private val contentLoader: ContentLoader,
    private val docNameParser: DocNameParser,
) {

    /**
     * Positions in range are 1-based, because the paging helpers clamp them to 1..total. The cache
     * id, search mode and tree uid are copied into every open action, so an opened document stays
     * tied to this search.
     */
    suspend fun get(
        cacheId: String,
        searchMode: String,
        range: IntRange,
        treeUid: String,
    ): Result<SearchResults> {
        return suspendCancellableCoroutine { cont ->
            contentLoader.loadTreeListEntries(
                cacheId,
                searchMode,
                null,
                null,
                treeUid,
                PageRange2.ofPage(range.first - 1, range.last),
                false,
                object : LoaderCallback<TreeListEntriesDao>() {
                    override fun onResult(t: TreeListEntriesDao) {
                        val items = mutableListOf<SearchItem>()
                        // Entries are numbered from range.first, so on page 51..100 the entry at
                        // index 0 gets position 51 and the one at index 3 gets 54.
                        val beginningOfPageIndex = range.first
                        (0 until t.count).map(t::getEntry).forEachIndexed { index, dao ->
                            items.addAll(
                                searchResultsToItems(
                                    dao,
                                    docNameParser,
                                    beginningOfPageIndex + index,
                                ) { base, docNum, dst ->
                                    Action.OpenDoc(
                                        base = base,
                                        docNum = docNum,
                                        target = Target.Blank,
                                        position = Position.Label(dst),
                                        mode = Action.OpenDoc.Mode.TreeSearch(
                                            searchCacheId = cacheId,
                                            searchMode = searchMode,
                                            treeUid = treeUid,
                                        ),
                                    )
                                },
                            )
                        }
                        cont.resume(
                            Result.success(
                                SearchResults(
                                    items = items,
                                    paging = SearchResults.Paging(
                                        range,
                                        previousRange(range, t),
                                        nextRange(range, t),
                                    ),
                                ),
                            )
                        )
                    }

                    override fun onError(throwable: Throwable) {
                        if (isUnrecoverableCacheError(throwable)) {
                            // The loader is told the cache was cleared before the caller resumes
                            // with UnrecoverableCacheException.
                            contentLoader.notifyCacheCleared()
                            cont.resume(Result.failure(UnrecoverableCacheException(cacheId)))
                        } else {
                            cont.resume(Result.failure(throwable))
                        }
                    }
                }
            )
        }
    }

    // The page after [range], or null if it overlaps [range].
    private fun nextRange(
        range: IntRange,
        dao: TreeListEntriesDao,
    ): IntRange? {
        if (dao.total < 1) return null
        // This is the next fifty positions, clamped to 1..total. For range 1..50 it gives 51..100
        // when total is 120, and 51..70 when total is 70.
        val nextRange = IntRange(
            (range.last + 1).coerceIn(1, dao.total),
            (range.last + 50).coerceIn(1, dao.total),
        )
        // Clamping can fold the page back onto range. For range 101..120 with total 120, both ends
        // become 120, and 120..120 lies inside range, so the result is null.
        return nextRange.takeIf { candidate -> candidate.none { it in range } }
    }

    // The page before [range], or null if it overlaps [range].
    private fun previousRange(
        range: IntRange,
        dao: TreeListEntriesDao,
    ): IntRange? {
        if (dao.total < 1) return null
        // For range 51..100 this gives 1..50, but for range 1..50 both ends clamp to 1.
        val prevRange = IntRange(
            (range.first - 50).coerceIn(1, dao.total),
            (range.first - 1).coerceIn(1, dao.total),
        )
        // The clamped 1..1 of a first page overlaps range, so the first page never has a previous
        // page.
        return prevRange.takeIf { candidate -> candidate.none { it in range } }
    }

    companion object
}
