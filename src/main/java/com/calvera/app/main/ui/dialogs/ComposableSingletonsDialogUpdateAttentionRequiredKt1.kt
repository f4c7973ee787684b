/*
 * Supplies one function object with a RowScope receiver that implements Function3 directly instead
 * of being made by composableLambdaInstance. Its invoke copies $changed into $dirty, which is
 * never changed afterwards. It then calls only $composer.A() when $dirty and 81 is 16 and t() is
 * true; otherwise it calls TextKt.b with K.h_2.a's result between trace calls keyed -1397201488.
 */
package com.calvera.app.main.ui.dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt

// Text content of the first button in the update attention dialog.
internal object ComposableSingletonsDialogUpdateAttentionRequiredKt1 : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(`$this$TextButton`: RowScope, `$composer`: Composer, `$changed`: Int) {
        val `$dirty` = `$changed`
        if (`$dirty` and 81 != 16 || !`$composer`.t()) {
            if (ComposerKt.I()) {
                ComposerKt.traceEventStart(
                    -1397201488, `$dirty`, -1,
                    "com.calvera.app.main.ui.dialogs.ComposableSingletons\$DialogUpdateAttentionRequiredKt.lambda-1.<anonymous> (DialogUpdateAttentionRequired.kt:56)"
                )
            }
            TextKt.b(
                K.h_2.a(2131886216, `$composer`, 6), null, 0L,
                0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, null, `$composer`, 0, 0,
                131070
            )
            if (ComposerKt.I()) {
                ComposerKt.T()
            }
        } else {
            `$composer`.A()
        }
    }
}
