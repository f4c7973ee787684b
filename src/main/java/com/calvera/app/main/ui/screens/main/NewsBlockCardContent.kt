package com.calvera.app.main.ui.screens.main

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.calvera.news.retrofit.model.NewsBlockItem

/**
 * cardsExpanded is fixed when the instance is built, so a change needs a new instance, while the
 * two State holders are read live.
 */
internal class NewsBlockCardContent(
    private val vm: MainScreenViewModel,
    private val cardsExpanded: Boolean,
    private val newsBlockItems: State<List<NewsBlockItem>>,
    private val isNewsBlockLoadingError: State<Boolean>
) : (LazyStaggeredGridItemScope, Composer, Int) -> Unit {

    override fun invoke(itemScope: LazyStaggeredGridItemScope, composer: Composer, changed: Int) {
        drawNewsBlock(itemScope, composer, changed)
    }

    private fun drawNewsBlock(itemScope: LazyStaggeredGridItemScope, composer: Composer, changed: Int) {
        // The same 0x51 mask as the other grid items. Recomposition is forced whenever bit 0x01 is
        // set.
        val skipping = ((changed and 0x51) == 0x10) && composer.skipping
        if (skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress())
                traceEventStart(
                    91805014,
                    changed,
                    -1,
                    "com.calvera.app.main.ui.screens.main.MainScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainScreen.kt:206)"
                )

            // These State values are read inside composition, so this item recomposes when the
            // items list or the error flag changes.
            val items = newsBlockItems.value
            val isError = isNewsBlockLoadingError.value
            // A new retry action is built on every pass through this branch.
            val retry = RetryNewsBlockAction(vm)

            NewsBlockSection(
                isError = isError,
                isCardsExpanded = cardsExpanded,
                retry = retry,
                newsBlockItems = items
            )

            if (isTraceInProgress()) traceEventEnd()
        }
    }
}
