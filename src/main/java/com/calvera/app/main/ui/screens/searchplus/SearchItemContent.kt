/*
 * Renders one row of an indexed lazy list of search items. It fills in the changed flags for scope
 * and index and skips when every checked flag says unchanged. Otherwise it passes items[index],
 * the isExpanded flag and an ItemClickAction bound to that item to searchItem.
 */
package com.calvera.app.main.ui.screens.searchplus

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.calvera.app.main.ui.components.searchItem
import kotlin.jvm.internal.Lambda

class SearchItemContent(
    private val items: List<com.calvera.onlinex.model.SearchItem>,
    private val isExpanded: Boolean,
    private val onSearchItemClick: (com.calvera.onlinex.model.SearchItem) -> Unit,
) : Lambda<Unit>(4), kotlin.jvm.functions.Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // Record which arguments changed, then skip if none did
        var dirty = changed
        // Bits 1-3 describe itemScope and bits 4-6 describe index; when the caller left them zero,
        // ask the composer and record 4 for changed or 2 for unchanged.
        if (dirty and 14 == 0) {
            dirty = dirty or if (composer.changed(itemScope)) 4 else 2
        }
        if (dirty and 112 == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // The mask 731 covers bit 0 and two bits per slot, and the result must equal 146 = 2 + 16
        // + 128. For example, an unchanged scope (2), an unchanged index (16) and 128 from the
        // caller can skip, while a changed scope (4) forces composition.
        if (dirty and 731 == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1091073711, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:183)")
            }
            // items and isExpanded are fixed when this object is built, and index must fall within
            // items.
            val item = items[index]
            // A new ItemClickAction is created on every composition, binding the current item.
            searchItem(item, isExpanded, ItemClickAction(onSearchItemClick, item), composer, 8)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
