/*
 * Resolves the R.string.dialog_favorite_clear_all_message string and passes it as the first
 * argument to TextKt.b, or skips when nothing has changed.
 * ComposableSingletonsDialogClearHistoryKt wraps this object once under key -1961586712. That is
 * the same key it passes to traceEventStart, whose label points at DialogClearHistory.kt:52.
 */
package com.calvera.app.main.ui.dialogs

import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource
import com.calvera.app.R
import kotlin.jvm.internal.Lambda

internal object ClearHistoryContent3 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Worked case: with changed = 2, changed and 0b1011 is 2, so the body is skipped whenever
     * composer.skipping is true. With changed = 0 the mask gives 0, and the body runs even if
     * skipping is allowed.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Skipped only when the arguments are unchanged and the composer allows skipping
        if ((changed and 0b1011) != 0b10 || !composer.skipping) {
        
            if (isTraceInProgress()) {
                traceEventStart(-1961586712, changed, -1, "com.calvera.app.main.ui.dialogs.ComposableSingletons${'$'}DialogClearHistoryKt.lambda-3.<anonymous> (DialogClearHistory.kt:52)");
            }

            TextKt.b(stringResource(R.string.dialog_favorite_clear_all_message, composer, 0b110), null,
                0L, 0L,
                null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1fffe);

            if (isTraceInProgress()) {
                traceEventEnd();
            }

        } else {
            // Leaves this group's output from the previous composition in place instead of
            // rebuilding it.
            composer.skipToGroupEnd();
        }
    }
}
