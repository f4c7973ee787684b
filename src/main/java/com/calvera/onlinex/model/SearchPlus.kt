package com.calvera.onlinex.model

import kotlin.time.Duration

/**
 * One page of the quick search's results: the found documents, the search's cache id, the paging
 * and see-also queries, and the status: the spelling check the search went through and the
 * server's advice when it found nothing here.
 */
data class SearchPlus(
    val items: List<SearchItem>,
    val cacheId: String,
    val meta: Meta,
    val status: Status,
) {
    /**
     * isAdviseInArb: the query is better searched in the court practice base, whose preset is
     * arbId; isAdviseByText: better searched in the documents' text.
     */
    data class Status(
        val syntax: SyntaxCheck,
        val isAdviseInArb: Boolean,
        val isAdviseByText: Boolean,
        val arbId: Int?,
    )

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
