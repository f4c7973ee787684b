/*
 * Passes the result of q.a_2.a(a_2.a.a()) and the resolved R.string.empty_description to IconKt.b,
 * or skips when nothing has changed. It traces under key 576477712 with
 * DialogFavoriteDocument.kt:242.
 */
package com.calvera.app.main.ui.dialogs

import androidx.compose.material3.IconKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource
import com.calvera.app.R
import kotlin.jvm.internal.Lambda
import p.a_2

internal object FavoriteDocumentIcon7 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Worked case: with changed = 2, the mask 0b1011 gives 2, so the body is skipped if
     * composer.skipping is true. With changed = 8 it gives 8, so the icon call runs.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Skipped only when the arguments are unchanged and the composer allows skipping
        if ((changed and 0b1011) != 0b10 || !composer.skipping) {
        
            if (isTraceInProgress()) {
                traceEventStart(576477712, changed, -1, "com.calvera.app.main.ui.dialogs.ComposableSingletons${'$'}DialogFavoriteDocumentKt.lambda-6.<anonymous> (DialogFavoriteDocument.kt:242)");
            }

            // Two distinct a_2 types meet here. The imported p.a_2 supplies the inner argument,
            // and the fully qualified q.a_2 receives it.
            IconKt.b(q.a_2.a(a_2.a.a()),
                stringResource(R.string.empty_description, composer, 0b110), null, 0L, composer, 0, 12);

            if (isTraceInProgress()) {
                traceEventEnd();
            }

        } else {
            composer.skipToGroupEnd();
        }
    }
}
