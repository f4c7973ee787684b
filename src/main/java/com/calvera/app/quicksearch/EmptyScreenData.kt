/*
 * Supplies an empty screen's image, a title built from the query text, and optional body text,
 * each computed lazily.
 */
package com.calvera.app.quicksearch

data class EmptyScreenData(
    val drawable: () -> Int,
    val title: (String) -> String,
    val text: () -> String = { "" }
)
