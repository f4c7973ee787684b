package com.calvera.app.main.ui.screens.searchplus

import kotlin.jvm.internal.Lambda

// Uses the item's index as its list key
internal object SearchItemKey : Lambda<Any>(2), kotlin.jvm.functions.Function2<Int, com.calvera.onlinex.model.SearchItem, Any> {
    /**
     * The item is ignored, so an insertion shifts every later key.
     */
    override fun invoke(index: Int, item: com.calvera.onlinex.model.SearchItem): Any = index
}
