package com.calvera.onlinex.model

import kotlin.time.Duration

/**
 * One page of the quick search's results: the found documents, the search's cache id, the paging
 * and see-also queries, and the spelling check the search went through.
 */
data class SearchPlus(
    val items: List<SearchItem>,
    val cacheId: String,
    val meta: Meta,
    val syntax: SyntaxCheck? = null,
) {
    data class Meta(
        val hasPrevious: Boolean,
        val hasNext: Boolean,
        val pageSelection: Int,
        val seeAlsoGroup: SeeAlsoGroup,
        val requestDuration: Duration,
    )

    data class SeeAlsoGroup(val items: List<SeeAlsoItem>)

    data class SeeAlsoItem(val text: String, val action: Action)
}
