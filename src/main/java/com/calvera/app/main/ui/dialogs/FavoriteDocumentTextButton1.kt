/*
 * RowScope content lambda that resolves R.string.dialog_favorite_document_title and passes it to
 * TextKt.b. It skips when its arguments are unchanged and skipping is allowed. It traces under key
 * 1508954338 with DialogFavoriteDocument.kt:150.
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

internal object FavoriteDocumentTextButton1 : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {
    /**
     * Worked case: with changed = 16, the mask 0b1010001 gives 16, equal to 0b10000, so it can
     * skip. With changed = 80 the mask gives 80, so the text call runs.
     */
    override fun invoke(textButton: RowScope, composer: Composer, changed: Int) {
        // Skipped only when the arguments are unchanged and the composer allows skipping
        if ((changed and 0b1010001) != 0b10000 || !composer.skipping) {
        
            // Both trace calls share the isTraceInProgress guard, so each start is paired with an
            // end only while tracing.
            if (isTraceInProgress()) {
                traceEventStart(1508954338, changed, -1, "com.calvera.app.main.ui.dialogs.ComposableSingletons${'$'}DialogFavoriteDocumentKt.lambda-1.<anonymous> (DialogFavoriteDocument.kt:150)");
            }

            TextKt.b(stringResource(R.string.dialog_favorite_document_title, composer, 0b110), null,
                0L, 0L,
                null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1fffe);

            if (isTraceInProgress()) {
                traceEventEnd();
            }

        } else {
            composer.skipToGroupEnd();
        }
    }
}
