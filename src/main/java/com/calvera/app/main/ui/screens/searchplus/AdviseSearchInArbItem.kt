/*
 * Supplies the composable body of a lazy-list item that shows the advise-search-in-arb row. Each
 * invocation either skips the group or calls showAdviseSearchInArb with the click callback fixed
 * at construction; the lazy item scope is never used.
 */
package com.calvera.app.main.ui.screens.searchplus

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

internal class AdviseSearchInArbItem(
    private val onAdviseSearchInArbClick: () -> Unit,
) : Lambda<Unit>(3), kotlin.jvm.functions.Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // Skip when the composer is skipping and nothing has changed
        if (changed and 81 == 16 && composer.skipping) {
            // The mask 81 checks bit 0 and bits 4 and 6, not itemScope's bits 1-3, so changed
            // values of 16 or 48 can skip while 17 or 80 always recompose.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // Paired with the traceEventEnd below, and both are guarded by isTraceInProgress.
                traceEventStart(-1113150007, changed, -1, "com.calvera.app.main.ui.screens.searchplus.SearchPlusList.<anonymous>.<anonymous>.<anonymous> (SearchPlusScreen.kt:222)")
            }
            showAdviseSearchInArb(onAdviseSearchInArbClick, composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
