package com.calvera.onlinex.model

/**
 * Entries of a search card field's dictionary that match a filter.
 */
data class DictData(val items: List<Item>) {
    data class Item(val title: String, val subtitle: String, val code: String)
}
