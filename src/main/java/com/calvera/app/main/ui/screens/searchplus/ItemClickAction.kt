/*
 * Captures one SearchItem together with the click handler, so a row's no-argument click callback
 * forwards exactly that item.
 */
package com.calvera.app.main.ui.screens.searchplus

import kotlin.jvm.internal.Lambda

internal class ItemClickAction(
    private val onSearchItemClick: (com.calvera.onlinex.model.SearchItem) -> Unit,
    private val item: com.calvera.onlinex.model.SearchItem,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() = onSearchItemClick(item)
}
