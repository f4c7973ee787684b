/*
 * Loads a tree list for the query and saves hints only when the result is Loaded and the query is
 * a search card.
 */
package com.calvera.onlinex.usecase

import com.calvera.onlinex.model.TreeListResult
import com.calvera.onlinex.api.ApiHints
import com.calvera.onlinex.api.ApiTreeList
import com.calvera.onlinex.model.TreeListQuery

class UseCaseTreeListSaveHint {
    private fun saveCardHints(card: TreeListQuery.SearchCard, hints: ApiHints) {
        // Name is saved before text; null or empty values are skipped.
        listOfNotNull(card.name, card.text)
            .filter { it.isNotEmpty() }
            .forEach { hints.applyTextHint(it) }
    }

    suspend fun fetchTree(list: ApiTreeList, hints: ApiHints, query: TreeListQuery): Result<TreeListResult> {
        val tree = list.get(query)
        if (tree.getOrNull() is TreeListResult.Loaded && query is TreeListQuery.SearchCard) {
            saveCardHints(query, hints)
        }
        return tree
    }
}
