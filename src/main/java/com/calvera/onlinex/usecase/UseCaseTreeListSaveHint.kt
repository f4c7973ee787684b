package com.calvera.onlinex.usecase

import domain.HintAction
import domain.TreeListResult
import com.calvera.onlinex.api.ApiHints
import com.calvera.onlinex.api.ApiTreeList
import com.calvera.onlinex.model.TreeListQuery

class UseCaseTreeListSaveHint {
    private fun saveCardHints(card: TreeListQuery.SearchCard, hints: ApiHints) {
        // Empty fields are skipped, so a card with an empty name and text saves no hint.
        listOf(card.name, card.text)
            .filter { it.isNotEmpty() }
            .forEach { hints.applyTextHint(HintAction.Text(it)) }
    }

    suspend fun fetchTree(list: ApiTreeList, hints: ApiHints, query: TreeListQuery): Result<TreeListResult> {
        val tree = list.fetchTreeList(query)
        // Hints are saved only after a successful fetch of a SearchCard query.
        if (tree.getOrNull() is TreeListResult.Success && query is TreeListQuery.SearchCard) {
            saveCardHints(query, hints)
        }
        return tree
    }
}
