/*
 * Draws one breadcrumb entry as a composable lambda. Every crumb after the first gets a leading
 * separator image, then its label follows on one line. The instance holds only its position and
 * label, and the position alone decides whether the separator is drawn.
 */
package com.calvera.app.main.ui.screens.search

import androidx.compose.foundation.Image
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import com.calvera.app.R
import com.calvera.app.main.ui.theme.AppTheme

/**
 * index is the crumb's position in the row, so of three crumbs only those at index 1 and 2 get a
 * separator.
 */
internal class BreadcrumbCrumb(
    private val index: Int,
    private val text: String) : Function2<Composer, Int, Unit>
{
    override operator fun invoke(composer: Composer, changed: Int): Unit =
        drawCrumb(composer, changed)

    private fun drawCrumb(composer: Composer, changed: Int) {
        // Draw unless the arguments are unchanged and the composer may skip
        if (changed and 0x0000000B != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -660394699, changed, -1,
                    "com.calvera.app.main.ui.screens.search.Breadcrumbs.<anonymous>.<anonymous>.<anonymous> (SearchScreen.kt:591)"
                )
            }
            // The group is opened whether or not the image is drawn, so the conditional separator
            // keeps its own slot range and the Text after it stays in a stable position.
            composer.startReplaceableGroup(-122830181)
            // Every crumb after the first is preceded by a separator image
            if (index > 0) {
                // A null content description leaves the separator without an accessibility label.
                Image(
                    painterResource(R.drawable.ic_triangle, composer, 6),
                    null,
                    null,
                    null,
                    null,
                    0f,
                    null,
                    composer,
                    56,
                    124
                )
            }
            composer.endReplaceableGroup()
            // The colour comes from AppTheme, soft wrapping is off and at most one line is shown,
            // so a long label is limited by the given overflow setting instead of growing the row.
            Text(
                text,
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
                TextOverflow.b(),
                false,
                1,
                0,
                null,
                MaterialTheme.typography.d(),
                composer,
                384,
                3120,
                55290
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When skipped, the composer keeps what this crumb drew last time.
            composer.skipToGroupEnd()
        }
    }
}
