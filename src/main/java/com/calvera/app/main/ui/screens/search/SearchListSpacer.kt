/*
 * Adds exactly one spacer item to a lazy list under the fixed key "spacer", with its content taken
 * from a shared lambda.
 */
package com.calvera.app.main.ui.screens.search

import androidx.compose.foundation.lazy.LazyListScope

internal object SearchListSpacer : Function1<LazyListScope, Unit> {
    override operator fun invoke(listScope: LazyListScope) {
        addSpacer(listScope)
    }

    private fun addSpacer(lazyListScope: LazyListScope) {
        // Lazy lists reject repeated keys, so this must run at most once per list.
        lazyListScope.item(key = "spacer", content = ComposableSingletons.SearchScreenKt.spacerLambda)
    }
}
