package com.calvera.onlinex.model

/**
 * One page of the documents found in a section of the search tree, with the ranges of the pages
 * before and after it (null at either end).
 */
data class SearchResults(val items: List<SearchItem>, val paging: Paging) {
    data class Paging(val range: IntRange, val previous: IntRange?, val next: IntRange?)
}
