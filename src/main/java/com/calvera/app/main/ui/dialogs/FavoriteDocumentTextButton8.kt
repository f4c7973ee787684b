/*
 * RowScope content lambda that resolves R.string.delete and passes it to TextKt.b, skipping when
 * its arguments are unchanged and skipping is allowed. It traces under key -334752833 with
 * DialogFavoriteDocument.kt:253.
 */
package com.calvera.app.main.ui.dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource
import com.calvera.app.R
import kotlin.jvm.internal.Lambda

internal object FavoriteDocumentTextButton8 : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {
    /**
     * Worked case: with changed = 16, the mask 0b1010001 gives 16, which matches 0b10000, so a
     * skip is possible. With changed = 81 it gives 81, so the body runs.
     */
    override fun invoke(textButton: RowScope, composer: Composer, changed: Int) {
        // Skipped only when the arguments are unchanged and the composer allows skipping
        if ((changed and 0b1010001) != 0b10000 || !composer.skipping) {
        
            if (isTraceInProgress()) {
                traceEventStart(-334752833, changed, -1, "com.calvera.app.main.ui.dialogs.ComposableSingletons${'$'}DialogFavoriteDocumentKt.lambda-7.<anonymous> (DialogFavoriteDocument.kt:253)");
            }

            TextKt.b(stringResource(R.string.delete, composer, 0b110), null,
                0L, 0L,
                null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1fffe);

            if (isTraceInProgress()) {
                traceEventEnd();
            }

        } else {
            // Leaves the output from the previous composition in place.
            composer.skipToGroupEnd();
        }
    }
}
