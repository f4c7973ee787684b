package com.calvera.app.main.ui.screens.main

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

internal class StaggeredBannerItem(
    private val insertBanner: (Modifier, Composer, Int) -> Unit
) : (LazyStaggeredGridItemScope, Composer, Int) -> Unit {

    override fun invoke(itemScope: LazyStaggeredGridItemScope, composer: Composer, changed: Int) {
        drawBanner(itemScope, composer, changed)
    }

    /**
     * Grid item that hosts the banner. Its trace key matches the key given to
     * composableLambdaInstance for the "banner" item.
     */
    private fun drawBanner(itemScope: LazyStaggeredGridItemScope, composer: Composer, changed: Int) {
        // Skips only when the force bit 0x01 is clear, bit 0x10 is set and bit 0x40 is clear. So
        // 0x10 can skip, while 0x11 always recomposes.
        val skipping = ((changed and 0x51) == 0x10) && composer.skipping
        if (skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress())
                traceEventStart(
                    174979373,
                    changed,
                    -1,
                    "com.calvera.app.main.ui.screens.main.MainScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainScreen.kt:200)"
                )

            // The flag value 6 marks the Modifier argument as static, so the banner never treats
            // it as changed.
            insertBanner(Modifier, composer, 6)

            if (isTraceInProgress()) traceEventEnd()
        }
    }
}
