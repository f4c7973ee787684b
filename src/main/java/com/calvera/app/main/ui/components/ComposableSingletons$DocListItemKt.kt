/*
 * Provides one shared composable lambda, created once when the object is initialized. It places a
 * Spacer whose modifier is SizeKt.r applied to Modifier.Companion with Dimensions.dp(24f). The
 * lambda uses the same bitmask skip check and optional tracing as its sibling lambdas.
 */
package com.calvera.app.main.ui.components

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import units.Dimensions

internal object `ComposableSingletons$DocListItemKt` {
    val docListItemLambda: (
        Composer,
        Int
    ) -> Unit =
        ComposableLambdaKt.composableLambdaInstance(
            -14925602, false
        ) { composer: Composer, changed: Int ->
            if ((changed and 0xB) == 0x2 && composer.t()) {
                // This branch is taken only when changed masked with 0xB equals 0x2 and
                // composer.t() is true. For example, changed = 0x2 matches, while changed = 0x4
                // masks to 0 and goes on to the Spacer.
                composer.A()
            } else {
                if (ComposerKt.I()) {
                    ComposerKt.traceEventStart(
                        -14925602,
                        changed,
                        -1,
                        "com.calvera.app.main.ui.components.ComposableSingletons" +
                                "\$DocListItemKt.lambda-1.<anonymous> (DocListItem.kt:195)",
                    )
                }

                SpacerKt.Spacer(
                    SizeKt.r(
                        Modifier.Companion,
                        Dimensions.dp(24f),
                    ),
                    composer,
                    6,
                )
                // Ends the trace started above, under the same ComposerKt.I() condition so that
                // start and end stay paired.
                if (ComposerKt.I()) {
                    ComposerKt.T()
                }
            }
        } as (Composer, Int) -> Unit
}
