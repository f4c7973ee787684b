/*
 * Runs a free-text query for one page of results and builds a SearchPlus with items, paging flags,
 * see-also entries and search advice. get suspends on the callback-based searchResults call until
 * onResult or onError resumes it with a Result. toSearchItems converts the list pane into items
 * whose open action carries the query and its cache id. The paging flags come from the requested
 * page number and the item count, not from a total, and errors pass through unchanged.
 */
package com.calvera.onlinex.api

import com.calvera.app.daos.SearchResultsDao
import com.calvera.app.retrofit.loader.ContentLoader
import com.calvera.app.retrofit.loader.LoaderCallback
import com.calvera.onlinex.internal.searchResultsToItems
import com.calvera.onlinex.model.Action
import com.calvera.onlinex.model.Position
import com.calvera.onlinex.model.Target
import com.calvera.onlinex.model.SearchItem
import com.calvera.onlinex.model.SearchPlus
import com.calvera.onlinex.model.SyntaxCheck
import com.calvera.onlinex.searchResults
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.time.TimeSource

class ApiSearchPlus(
    private val contentLoader: ContentLoader,
    private val docNameParser: DocNameParser,
    private val seeAlsoItemParser: SeeAlsoItemParser,
) {
    /**
     * Items are numbered from 1 by their index in the list pane, whatever page was requested. The
     * list that searchResultsToItems returns for each result is appended in order.
     */
    private fun toSearchItems(dao: SearchResultsDao, cacheId: String, query: String): List<SearchItem> {
        val items = mutableListOf<SearchItem>()
        for (i in 0 until dao.getPaneSize(SearchResultsDao.Pane.LISTPANE)) {
            val searchResult = dao.getPaneItem(SearchResultsDao.Pane.LISTPANE, i)
            items += searchResultsToItems(searchResult, docNameParser, i + 1) {
                    base, docNum, dst ->
                Action.OpenDoc(
                    base = base,
                    docNum = docNum,
                    target = Target.Blank,
                    position = Position.Label(dst),
                    mode = Action.OpenDoc.Mode.QuerySearch(queryCacheId = cacheId, query = query)
                )
            }
        }
        return items
    }

    suspend fun get(
        query: String,
        page: Int?,
    ): Result<SearchPlus> {
        return suspendCancellableCoroutine { cont ->
            val timeMark = TimeSource.Monotonic.markNow()
            contentLoader.searchResults(query, page, object : LoaderCallback<SearchResultsDao>() {

                override fun onResult(t: SearchResultsDao) {
                    // A missing cache id becomes the empty string, and that value is also stored
                    // in every open action.
                    val cacheId = t.cacheid ?: ""
                    val items = toSearchItems(t, cacheId, query)
                    // A null page means page 1, so a previous page exists only from page 2 on.
                    val pageSelection = page ?: 1
                    val hasPrevious = pageSelection > 1
                    // Only a full page signals more results: 50 items gives true, 49 gives false.
                    // This counts built items, not pane entries.
                    val hasNext = items.size >= PAGE_SIZE
                                        val seeAlsoItems = t.seeAlsoItems.map { dao ->
                        seeAlsoItemParser.parse(dao)
                    }
                    val seeAlsoGroup = SearchPlus.SeeAlsoGroup(seeAlsoItems)
                    val meta = SearchPlus.Meta(
                        hasPrevious = hasPrevious,
                        hasNext = hasNext,
                        pageSelection = pageSelection,
                        seeAlsoGroup = seeAlsoGroup,
                        requestDuration = timeMark.elapsedNow()
                    )
                    // The syntax check is always reported as no correction with an empty list. A
                    // preset ARB id that is absent or not a number gives a null arbId.
                    cont.resume(
                        Result.success(
                            SearchPlus(
                                items = items,
                                cacheId = cacheId,
                                meta = meta,
                                status = SearchPlus.Status(
                                    syntax = SyntaxCheck(SyntaxCheck.Correction.None, emptyList()),
                                    isAdviseInArb = t.isAdviseSearchInARB,
                                    isAdviseByText = t.isAdviseSearchByText,
                                    arbId = t.presetARB?.toIntOrNull(),
                                ),
                            )
                        )
                    )
                }

                override fun onError(throwable: Throwable) {
                    // No cache-error handling happens here, so every failure reaches the caller as
                    // it is.
                    cont.resume(Result.failure(throwable))
                }
            })
        }
    }

    private companion object {
        // The server gives the found documents in pages of this size.
        const val PAGE_SIZE = 50
    }
}
