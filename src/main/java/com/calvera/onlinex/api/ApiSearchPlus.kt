package com.calvera.onlinex.api

import com.calvera.app.daos.SearchResultsDao
import com.calvera.app.retrofit.loader.ContentLoader
import com.calvera.app.retrofit.loader.LoaderCallback
import com.calvera.onlinex.internal.searchResultsToItems
import com.calvera.onlinex.model.Action
import com.calvera.onlinex.model.Position
import com.calvera.onlinex.model.Target
import com.calvera.onlinex.searchResults
import kotlinx.coroutines.suspendCancellableCoroutine
import search.SearchItem
import search.SearchPlusResults
import kotlin.coroutines.resume
import kotlin.time.TimeSource

class ApiSearchPlus(
    private val contentLoader: ContentLoader,
    private val docNameParser: DocNameParser,
    private val seeAlsoItemParser: SeeAlsoItemParser,
) {
    private fun toSearchItems(dao: SearchResultsDao, cacheId: String, query: String): List<SearchItem> {
        val items = mutableListOf<SearchItem>()
        // Only the LISTPANE entries become items, and they are numbered from 1 on every page, not
        // by absolute position.
        for (i in 0 until dao.getItemCount(SearchResultsDao.Pane.LISTPANE)) {
            val searchResult = dao.getItem(SearchResultsDao.Pane.LISTPANE, i)
            items += searchResultsToItems(searchResult, docNameParser, i + 1) {
                    base, docNum, dst ->
                Action.OpenDoc(
                    baseEditionUid = base,
                    docUid = docNum,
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
    ): Result<SearchPlusResults> {
        return suspendCancellableCoroutine { cont ->
            val timeMark = TimeSource.Monotonic.markNow()
            searchResults(contentLoader, query, page, object : LoaderCallback<SearchResultsDao>() {

                override fun onCompleted(t: SearchResultsDao) {
                    val cacheId = t.cacheId
                    val items = toSearchItems(t, cacheId, query)
                    val hasPrevious = t.hasPrevious
                    val hasNext = t.hasNext
                    // A missing or non-numeric page number is reported as page 1.
                    val pageSelection = (t.pageNumber?.toIntOrNull()) ?: 1
                    val seeAlsoItems = t.seeAlso.map { dao ->
                        seeAlsoItemParser.parse(dao)
                    }
                    val seeAlsoGroup = SearchPlusResults.SeeAlsoGroup(seeAlsoItems)
                    val meta = SearchPlusResults.Meta(
                        hasPrevious = hasPrevious,
                        hasNext = hasNext,
                        pageSelection = pageSelection,
                        seeAlsoGroup = seeAlsoGroup,
                        requestDuration = timeMark.elapsedNow()
                    )
                    cont.resume(
                        Result.success(
                            SearchPlusResults(
                                items = items,
                                cacheId = cacheId,
                                meta = meta,
                            )
                        )
                    )
                }

                // Failures are passed through unchanged, and no cache is invalidated here.
                override fun onError(throwable: Throwable) {
                    cont.resume(Result.failure(throwable))
                }
            })
        }
    }
}
