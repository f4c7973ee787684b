/*
 * Content lambda with a RowScope receiver. It resolves R.string.dialog_favorite_clear_all and
 * passes it to TextKt.b. ComposableSingletonsDialogClearHistoryKt holds it as textButtonLambda1
 * under key 477376352, the same key it reports when tracing.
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

internal object ClearHistoryTextButton1 : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {
    /**
     * The mask 0b1010001 tests bits 0, 4 and 6. With changed = 16, the mask gives 16, which equals
     * 0b10000, so a skip is possible. With changed = 17, the mask gives 17, so the body runs.
     */
    override fun invoke(textButton: RowScope, composer: Composer, changed: Int) {
        // Skipped only when the arguments are unchanged and the composer allows skipping
        if ((changed and 0b1010001) != 0b10000 || !composer.skipping) {
        
            // Start and end trace calls sit behind the same isTraceInProgress guard, so an event
            // is emitted only while a trace is recording.
            if (isTraceInProgress()) {
                traceEventStart(477376352, changed, -1, "com.calvera.app.main.ui.dialogs.ComposableSingletons${'$'}DialogClearHistoryKt.lambda-1.<anonymous> (DialogClearHistory.kt:37)");
            }

            TextKt.b(stringResource(R.string.dialog_favorite_clear_all, composer, 0b110), null,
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
