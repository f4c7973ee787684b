/*
 * Renders the see-also block of a successful search result as a lazy-list item. It reads seeAlso
 * from the Success result and remembers an ExpandedSeeAlsoUpdater keyed on the expandedSeeAlso
 * state holder. It then passes the items, the click handler, the state and the updater to
 * showSeeAlso, and the updater writes back into the same state that showSeeAlso receives.
 */
package com.calvera.app.main.ui.screens.searchplus

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

internal class SeeAlsoContent(
    private val searchResults: SearchResults,
    private val onSeeAlsoItemClick: (com.calvera.onlinex.model.SearchPlus.SeeAlsoItem) -> Unit,
    private val expandedSeeAlso: MutableState<Boolean>,
) : Lambda<Unit>(3), kotlin.jvm.functions.Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // Skip when the composer is skipping and nothing has changed
        if (changed and 81 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1870589046, changed, -1, "com.calvera.app.main.ui.screens.searchplus.SearchPlusList.<anonymous>.<anonymous>.<anonymous> (SearchPlusScreen.kt:182)")
            }
            // The cast needs searchResults to be SearchResults.Success; any other subtype throws
            // ClassCastException before anything is drawn.
            val seeAlso = (searchResults as SearchResults.Success).result.response.searchPlus.seeAlso
            composer.startReplaceableGroup(579992581)
            // changed compares the state holder itself rather than its Boolean value, so toggling
            // expansion keeps the cached updater.
            val invalid = composer.changed(expandedSeeAlso)
            val remembered = composer.rememberedValue()
            val value: Any?
            // Reuse the remembered updater unless the state holder changed
            if (invalid || remembered === Composer.Empty) {
                // Composer.Empty marks the first composition, when no updater has been stored yet.
                val updater = ExpandedSeeAlsoUpdater(expandedSeeAlso)
                composer.updateRememberedValue(updater)
                value = updater
            } else {
                value = remembered
            }
            // This must pair with startReplaceableGroup above so the slot table stays balanced.
            composer.endReplaceableGroup()
            showSeeAlso(seeAlso, onSeeAlsoItemClick, expandedSeeAlso, value as (Boolean) -> Unit, composer, 8)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
