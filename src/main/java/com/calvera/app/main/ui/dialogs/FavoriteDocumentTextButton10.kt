/*
 * RowScope content lambda that resolves R.string.dialog_clear_button_title, the same string used
 * by ClearHistoryTextButton2 and FavoriteDocumentTextButton5, and passes it to TextKt.b. It skips
 * when unchanged. It traces under key 1134333954 with DialogFavoriteDocument.kt:326.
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

internal object FavoriteDocumentTextButton10 : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {
    /**
     * With changed = 18, the mask 0b1010001 gives 16, so a skip is possible. With changed = 64 it
     * gives 64, so the body runs.
     */
    override fun invoke(textButton: RowScope, composer: Composer, changed: Int) {
        // Skipped only when the arguments are unchanged and the composer allows skipping
        if ((changed and 0b1010001) != 0b10000 || !composer.skipping) {
        
            if (isTraceInProgress()) {
                traceEventStart(1134333954, changed, -1, "com.calvera.app.main.ui.dialogs.ComposableSingletons${'$'}DialogFavoriteDocumentKt.lambda-9.<anonymous> (DialogFavoriteDocument.kt:326)");
            }

            TextKt.b(stringResource(R.string.dialog_clear_button_title, composer, 0b110), null,
                0L, 0L,
                null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1fffe);

            if (isTraceInProgress()) {
                traceEventEnd();
            }

        } else {
            // Keeps this group's output from the previous composition.
            composer.skipToGroupEnd();
        }
    }
}
