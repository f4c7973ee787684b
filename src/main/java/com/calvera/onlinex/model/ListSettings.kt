package com.calvera.onlinex.model

/**
 * The codex list.
 */
data class SearchSettings(val items: List<CodexListItem>)

/**
 * The review list.
 */
data class ReviewList(val items: List<ReviewListItem>) {
    fun withItems(items: List<ReviewListItem>) = copy(items = items)
}

/**
 * The reference info list, in groups.
 */
data class FilterSettings(val groups: List<InfoListGroup>)

/**
 * Ids of the list items that the user has hidden.
 */
data class ListSettings(val excludedIds: Set<String>)

/**
 * Ids of the list items that open as a whole rubric tree.
 */
data class RubrFullTree(val ids: Set<String>)

/**
 * Ids of the list items that the main screen shows, in its order.
 */
data class DefaultsStore(val ids: List<String>)
