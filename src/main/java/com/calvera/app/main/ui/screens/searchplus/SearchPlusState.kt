package com.calvera.app.main.ui.screens.searchplus

import com.calvera.onlinex.model.Action
import com.calvera.onlinex.model.SearchPlus

/**
 * The query of a quick search, where it came from, and how it is run.
 */
data class SearchParams(
    val query: String,
    val queryType: Action.SearchPlus.QueryType,
    val hasPreset: Boolean,
    val fixSyntax: Boolean,
)

/**
 * Why the screen shows no results: still loading, no connection, or the server's advice.
 */
sealed class SearchIssue {
    abstract val params: SearchParams

    data class Loading(override val params: SearchParams) : SearchIssue()

    data class AdviseSearchByText(override val params: SearchParams) : SearchIssue()

    data class Offline(override val params: SearchParams) : SearchIssue()

    data class AdviseSearchInArb(val arbId: Int?, override val params: SearchParams) : SearchIssue()

    data class NothingFound(override val params: SearchParams) : SearchIssue()
}

sealed class SearchPlusState {
    abstract val query: String

    data class Searching(val issue: SearchIssue) : SearchPlusState() {
        override val query: String
            get() = issue.params.query
    }

    data class Failed(val issue: SearchIssue) : SearchPlusState() {
        override val query: String
            get() = issue.params.query
    }

    data class Found(val content: FoundContent) : SearchPlusState() {
        override val query: String
            get() = content.query
    }

    /**
     * The query shown is the corrected one when the spelling check changed it.
     */
    data class FoundContent(
        val hasPreset: Boolean,
        val query: String,
        val queryType: Action.SearchPlus.QueryType,
        val response: SearchPlus,
    )
}
