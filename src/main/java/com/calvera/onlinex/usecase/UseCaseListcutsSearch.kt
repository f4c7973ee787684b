/*
 * Runs a search through ApiSearch, then fills each returned item's cuts from ApiListcuts; a failed
 * search is returned unchanged.
 */
package com.calvera.onlinex.usecase

import com.calvera.onlinex.model.SearchItem
import com.calvera.onlinex.model.SearchResults
import com.calvera.onlinex.api.ApiListcuts
import com.calvera.onlinex.api.ApiSearch

class UseCaseListcutsSearch {

    /**
     * The search call finishes before any listcuts lookup starts, because details are attached to
     * its result.
     */
    suspend operator fun invoke(
        search: ApiSearch,
        listcuts: ApiListcuts,
        cacheId: String,
        searchMode: String,
        range: IntRange,
        treeUid: String
    ): Result<SearchResults> = search
        .get(cacheId, searchMode, range, treeUid)
        .attachDetails(listcuts)

    // Loads the listcuts details for every item of a successful result; a failure is passed through.
    private suspend fun Result<SearchResults>.attachDetails(listcuts: ApiListcuts): Result<SearchResults> =
        if (isFailure) this else {
            val r = getOrThrow()
            // Lookups run one at a time in item order. An exception from listcuts.get is not
            // caught here, so it leaves this call instead of becoming a failed Result.
            Result.success(r.copy(items = r.items.map {
                // Both branches fetch cuts by the item's os value, passing false.
                when (it) {
                    is SearchItem.Document -> it.copy(
                        cuts = listcuts.get(false, it.os)
                    )

                    is SearchItem.Fragment -> it.copy(
                        cuts = listcuts.get(false, it.os)
                    )
                }
            }))
        }
}
