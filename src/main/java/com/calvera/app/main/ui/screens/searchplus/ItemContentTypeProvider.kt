/*
 * Reports a null content type for every list index, so all items share one type.
 */
package com.calvera.app.main.ui.screens.searchplus

import kotlin.jvm.internal.Lambda

class ItemContentTypeProvider(
    private val items: List<com.calvera.onlinex.model.SearchItem>,
) : Lambda<Any?>(1), kotlin.jvm.functions.Function1<Int, Any?> {
    // Items have no content type
    override fun invoke(index: Int): Any? {
        // The indexing still runs, so an index outside items throws IndexOutOfBoundsException.
        items[index]
        return null
    }
}
