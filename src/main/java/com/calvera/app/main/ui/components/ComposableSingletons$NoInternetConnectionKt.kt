/*
 * Keeps a single composable lambda for a row scope, created once when the object is initialized.
 * It hands the string from Strings.get(R.string.plus_no_connection) to TextKt.b and leaves every
 * styling argument unset. It uses the shared skip check and optional tracing.
 */
package com.calvera.app.main.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import com.calvera.app.R
import resources.Strings

internal object `ComposableSingletons$NoInternetConnectionKt` {
    val noInternetConnectionLambda: (
        RowScope,
        Composer,
        Int
    ) -> Unit = ComposableLambdaKt.composableLambdaInstance(
        523918916, false
    ) { rowScope: RowScope, composer: Composer, changed: Int ->
        if ((changed and 0x51) == 0x10 && composer.t()) {
            // The branch runs only if changed masked with 0x51 equals 0x10 and composer.t() holds.
            // For example, changed = 0x50 masks to 0x50, so the text call still runs.
            composer.A()
        } else {
            if (ComposerKt.I()) {
                ComposerKt.traceEventStart(
                    523918916,
                    changed,
                    -1,
                    "com.calvera.app.main.ui.components.ComposableSingletons" +
                            "\$NoInternetConnectionKt.lambda-1.<anonymous> (NoInternetConnection.kt:49)",
                )
            }
            // No color or style is passed here: the color slot is 0L and the style slot is null.
            // The auto-correction text, by contrast, passes AppTheme.textColor() and a
            // MaterialTheme style.
            TextKt.b(
                Strings.get(R.string.plus_no_connection, composer, 6),
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                131070,
            )
            // Paired with the traceEventStart above through the same ComposerKt.I() check.
            if (ComposerKt.I()) {
                ComposerKt.T()
            }
        }
    } as (RowScope, Composer, Int) -> Unit
}
