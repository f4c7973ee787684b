/*
 * Makes the same TextKt.b call as FavoriteDocumentContent2 with
 * R.string.dialog_favorite_document_delete_info_message, TextOverflow.Companion.b() and 1. It is
 * skipped when nothing changed. It reports key 1600559345 and DialogFavoriteDocument.kt:232 when
 * tracing, which is the only difference from that copy.
 */
package com.calvera.app.main.ui.dialogs

import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.calvera.app.R
import kotlin.jvm.internal.Lambda

internal object FavoriteDocumentContent6 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Worked case: with changed = 10 (0b1010), the mask 0b1011 gives 10, which is not 2, so the
     * body runs. With changed = 2 it can skip if composer.skipping is true.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Skipped only when the arguments are unchanged and the composer allows skipping
        if ((changed and 0b1011) != 0b10 || !composer.skipping) {
        
            if (isTraceInProgress()) {
                traceEventStart(1600559345, changed, -1, "com.calvera.app.main.ui.dialogs.ComposableSingletons${'$'}DialogFavoriteDocumentKt.lambda-5.<anonymous> (DialogFavoriteDocument.kt:232)");
            }

            TextKt.b(stringResource(R.string.dialog_favorite_document_delete_info_message, composer, 0b110), null,
                0L, 0L,
                null, null, null, 0L, null, null,
                0L, TextOverflow.Companion.b(), false, 1, 0, null, null, composer, 0, 3120, 120830);

            if (isTraceInProgress()) {
                traceEventEnd();
            }

        } else {
            // Reuses this group's output from the previous composition.
            composer.skipToGroupEnd();
        }
    }
}
