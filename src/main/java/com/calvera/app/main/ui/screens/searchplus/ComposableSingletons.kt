/*
 * Builds three composable lambdas once, as fields of a singleton object, so callers reuse the same
 * instances. Two take a LazyItemScope for lazy list items, and one takes only a Composer and
 * change flags. Each comes from composableLambdaInstance with its own fixed integer key and
 * tracked set to false. Every body runs in the same order: a change-flag and composer test, a
 * trace start guarded by ComposerKt.I(), the content, a matching guarded close, and composer.A()
 * on the other branch.
 */
package com.calvera.app.main.ui.screens.searchplus

import Q.i_2
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier

// Cached composable lambdas used by the search plus screen
object `ComposableSingletons$SearchPlusScreenKt` {
    /**
     * The item scope is never read. With changed = 16, changed and 81 gives 16, so composer.t()
     * decides. With changed = 17 the mask gives 17, so the body runs.
     */
    val spacerItemLambda: Function3<LazyItemScope, Composer, Int, Unit> =
        ComposableLambdaKt.composableLambdaInstance(
            1468609361,
            false
        ) { item: LazyItemScope, composer: Composer, changed: Int ->
            // Skip only when nothing changed and the composer allows skipping
            if ((changed and 81) != 16 || !composer.t()) {
                // The same ComposerKt.I() check guards both the trace start and its close, which
                // keeps the two calls paired.
                if (ComposerKt.I()) {
                    ComposerKt.traceEventStart(
                        1468609361,
                        changed,
                        -1,
                        "com.calvera.app.main.ui.screens.searchplus.ComposableSingletons\$SearchPlusScreenKt.lambda-1.<anonymous> (SearchPlusScreen.kt:196)"
                    )
                }
                // Passes 6 as the change flags, with a modifier sized from i_2.t(8).
                SpacerKt.a(
                    SizeKt.i(Modifier.a, i_2.t(8)),
                    composer,
                    6
                )
                if (ComposerKt.I()) {
                    ComposerKt.T()
                }
            } else {
                // Runs in place of the content when the first test fails.
                composer.A()
            }
        } as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * Same shape and mask as spacerItemLambda, but with its own key so the two instances stay
     * distinct.
     */
    val searchBarItemLambda: Function3<LazyItemScope, Composer, Int, Unit> =
        ComposableLambdaKt.composableLambdaInstance(
            -602137848,
            false
        ) { item: LazyItemScope, composer: Composer, changed: Int ->
            if ((changed and 81) != 16 || !composer.t()) {
                if (ComposerKt.I()) {
                    ComposerKt.traceEventStart(
                        -602137848,
                        changed,
                        -1,
                        "com.calvera.app.main.ui.screens.searchplus.ComposableSingletons\$SearchPlusScreenKt.lambda-2.<anonymous> (SearchPlusScreen.kt:205)"
                    )
                }
                // Calls the header with change flags of 0.
                showArbHeader(composer, 0)
                if (ComposerKt.I()) {
                    ComposerKt.T()
                }
            } else {
                composer.A()
            }
        } as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * With no item scope, the test masks with 11 and compares to 2. For changed = 2 the result is
     * 2, so composer.t() decides. For changed = 3 the body runs.
     */
    val emptyContentLambda: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        309250784,
        false
    ) { composer: Composer, changed: Int ->
        if ((changed and 11) != 2 || !composer.t()) {
            if (ComposerKt.I()) {
                ComposerKt.traceEventStart(
                    309250784,
                    changed,
                    -1,
                    "com.calvera.app.main.ui.screens.searchplus.ComposableSingletons\$SearchPlusScreenKt.lambda-3.<anonymous> (SearchPlusScreen.kt:477)"
                )
            }
            // Nothing is emitted between the trace start and this close.
            if (ComposerKt.I()) {
                ComposerKt.T()
            }
        } else {
            composer.A()
        }
    } as Function2<Composer, Int, Unit>
}
