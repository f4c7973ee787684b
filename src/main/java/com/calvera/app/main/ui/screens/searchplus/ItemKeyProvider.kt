package com.calvera.app.main.ui.screens.searchplus

import kotlin.jvm.internal.Lambda

class ItemKeyProvider(
    private val key: kotlin.jvm.functions.Function2<Int, com.calvera.onlinex.model.SearchItem, Any>,
    private val items: List<com.calvera.onlinex.model.SearchItem>,
) : Lambda<Any>(1), kotlin.jvm.functions.Function1<Int, Any> {
    /**
     * index must point into items; the supplied function chooses the key.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
