/*
 * Fills the main screen's lazy staggered grid: invoking it adds keyed items in a fixed order
 * (banner, news, codex, tutorials, info, review), leaving out banner, news and tutorials when
 * their flags are off, so each pass adds three to six items. Each item hands its content to a
 * callable card class, and news, info and review receive the expanded flag.
 */
package com.calvera.app.main.ui.screens.main

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.calvera.news.retrofit.model.NewsBlockItem

internal class CardsGridContent(
    private val hasBanner: Boolean,
    private val vm: MainScreenViewModel,
    private val insertBanner: @Composable (Modifier) -> Unit,
    private val cardsExpanded: Boolean,
    private val newsBlockItems: State<List<NewsBlockItem>>,
    private val isNewsBlockLoadingError: State<Boolean>
) : (LazyStaggeredGridScope) -> Unit {

    override fun invoke(scope: LazyStaggeredGridScope) {
        buildCards(scope)
    }

    private fun buildCards(scope: LazyStaggeredGridScope) {
        // Keys are fixed strings, so they stay unique within the grid and let it keep each card's
        // state when other cards are added or removed.
        if (hasBanner) {
            scope.item(
                key = "banner",
                content = { StaggeredBannerItem(insertBanner)(this) }
            )
        }

        if (vm.primaryOptionEnabled) {
            scope.item(
                key = "newsCard",
                content = { NewsBlockCardContent(vm, cardsExpanded, newsBlockItems, isNewsBlockLoadingError)(this) }
            )
        }

        scope.item(
            key = "codexCard",
            content = { CodexCard() }
        )

        if (vm.secondaryOptionEnabled) {
            scope.item(
                key = "tutorialsCard",
                content = { TutorialsCard() }
            )
        }

        scope.item(
            key = "infoCard",
            content = { InfoCardItem(cardsExpanded)(this) }
        )

        scope.item(
            key = "reviewCard",
            content = { ReviewCardItem(cardsExpanded)(this) }
        )
    }
}
