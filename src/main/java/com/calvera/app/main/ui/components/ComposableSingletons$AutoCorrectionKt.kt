/*
 * Holds one composable lambda, created once when the object is initialized and then reused by
 * every caller. The lambda passes a localized string, AppTheme.textColor() and a MaterialTheme
 * typography value to TextKt.b. The changed bits decide whether that body runs, and optional trace
 * calls wrap it.
 */
package com.calvera.app.main.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import com.calvera.app.R
import com.calvera.app.main.ui.theme.AppTheme
import resources.Strings

internal object `ComposableSingletons$AutoCorrectionKt` {
    val autoCorrectionLambda: (
        RowScope,
        Composer,
        Int
    ) -> Unit = ComposableLambdaKt.composableLambdaInstance(
        1933692026, false
    ) { rowScope: RowScope, composer: Composer, changed: Int ->
        if ((changed and 0x51) == 0x10 && composer.t()) {
            // This branch is taken only when changed masked with 0x51 equals 0x10 and composer.t()
            // is true. For example, changed = 0x10 masks to 0x10 and ends here, while changed =
            // 0x11 masks to 0x11 and goes on to the text call.
            composer.A()
        } else {
            // traceEventStart runs only when ComposerKt.I() is true. ComposerKt.T() at the end
            // sits under the same check, so the two stay paired.
            if (ComposerKt.I()) {
                ComposerKt.traceEventStart(
                    1933692026,
                    changed,
                    -1,
                    "com.calvera.app.main.ui.components.ComposableSingletons" +
                            "\$AutoCorrectionKt.lambda-1.<anonymous> (AutoCorrection.kt:81)",
                )
            }
            // Only the text, the AppTheme color and the MaterialTheme typography value are
            // supplied; every other argument is left at 0, 0L, null or false.
            TextKt.b(
                Strings.get(R.string.plus_auto_correction, composer, 6),
                null,
                AppTheme.textColor(),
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
                MaterialTheme.INSTANCE.c(composer, MaterialTheme.`$stable`).d(),
                composer,
                384,
                0,
                65530,
            )
            if (ComposerKt.I()) {
                ComposerKt.T()
            }
        }
    } as (RowScope, Composer, Int) -> Unit
}
