/*
 * Renders the syntax auto-correction notice of a successful search as a lazy-list item. Unless the
 * composer can skip, it passes the correction and the cancel callback to autoCorrection.
 */
package com.calvera.app.main.ui.screens.searchplus

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.calvera.app.main.ui.components.autoCorrection
import kotlin.jvm.internal.Lambda

internal class SyntaxAutoCorrectionContent(
    private val searchResults: SearchResults,
    private val onCancelAutoCorrection: () -> Unit,
) : Lambda<Unit>(3), kotlin.jvm.functions.Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // Skip when the composer is skipping and nothing has changed
        if (changed and 81 == 16 && composer.skipping) {
            // This skips only when changed and 81 equals 16, as with 16 or 48; the itemScope bits
            // are not part of the check.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(847178960, changed, -1, "com.calvera.app.main.ui.screens.searchplus.SearchPlusList.<anonymous>.<anonymous>.<anonymous> (SearchPlusScreen.kt:170)")
            }
            // Casting to SearchResults.Success throws ClassCastException for any other result, so
            // this item is usable only when results are Success.
            autoCorrection((searchResults as SearchResults.Success).result.response.searchPlus.syntax.correction, onCancelAutoCorrection, composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
