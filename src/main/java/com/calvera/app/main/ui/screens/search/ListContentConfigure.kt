/*
 * A stateless list-content step that, when run on a LazyListScope, adds nothing, so this step
 * leaves the list with no items.
 */
package com.calvera.app.main.ui.screens.search

import androidx.compose.foundation.lazy.LazyListScope

internal object ListContentConfigure : Function1<LazyListScope, Unit> {
    override operator fun invoke(listScope: LazyListScope) {
        configure(listScope)
    }

    private fun configure(lazyListScope: LazyListScope) {
        // Default content: adds no items
    }
}
