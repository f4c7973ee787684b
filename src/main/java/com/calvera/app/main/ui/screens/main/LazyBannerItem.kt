/*
 * Banner content for a lazy list item, written against the raw Composer calling form: it either
 * skips its whole group or draws the banner between optional trace markers.
 */
package com.calvera.app.main.ui.screens.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

internal class LazyBannerItem(
    private val insertBanner: (Modifier, Composer, Int) -> Unit
) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        drawBanner(itemScope, composer, changed)
    }

    private fun drawBanner(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        // Skips only when changed masked with 0x51 equals 0x10 and the composer allows skipping.
        val skipping = ((changed and 0x51) == 0x10) && composer.skipping
        if (skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress())
                traceEventStart(
                    -1283329388,
                    changed,
                    -1,
                    "com.calvera.app.main.ui.screens.main.MainScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainScreen.kt:247)"
                )

            // The banner always gets a bare Modifier, and the last argument is the fixed value 6,
            // not derived from changed.
            insertBanner(Modifier, composer, 6)

            if (isTraceInProgress()) traceEventEnd()
        }
    }
}
