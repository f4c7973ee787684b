package com.calvera.app.main.ui.screens.main

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import com.calvera.news.retrofit.model.NewsBlockItem

internal class CardsGridContent(
    private val hasBanner: Boolean,
    private val vm: MainScreenViewModel,
    private val insertBanner: (Modifier, Composer, Int) -> Unit,
    private val cardsExpanded: Boolean,
    private val newsBlockItems: State<List<NewsBlockItem>>,
    private val isNewsBlockLoadingError: State<Boolean>
) : (LazyStaggeredGridScope) -> Unit {

    override fun invoke(scope: LazyStaggeredGridScope) {
        buildCards(scope)
    }

    /**
     * The call order sets the grid order: banner, news, codex, tutorials, info, review. Codex,
     * info and review are always added.
     */
    private fun buildCards(scope: LazyStaggeredGridScope) {
        // Item keys must stay unique in the grid, and fixed string keys let each card keep its
        // state when optional cards appear or disappear.
        if (hasBanner) {
            scope.item(
                key = "banner",
                content = composableLambdaInstance(
                    174979373,
                    true,
                    StaggeredBannerItem(insertBanner)
                )
            )
        }

        // Visibility flags are read from the view model only when this builder runs.
        if (vm.isNewsCardVisible) {
            scope.item(
                key = "newsCard",
                content = composableLambdaInstance(
                    91805014,
                    true,
                    NewsBlockCardContent(
                        vm,
                        cardsExpanded,
                        newsBlockItems,
                        isNewsBlockLoadingError
                    )
                )
            )
        }

        scope.item(
            key = "codexCard",
            content = { CodexCard() }
        )

        if (vm.isTutorialsCardVisible) {
            scope.item(
                key = "tutorialsCard",
                content = { TutorialsCard() }
            )
        }

        scope.item(
            key = "infoCard",
            content = composableLambdaInstance(
                -989909039,
                true,
                InfoCardItem(cardsExpanded)
            )
        )

        scope.item(
            key = "reviewCard",
            content = composableLambdaInstance(
                -2019183888,
                true,
                ReviewCardItem(cardsExpanded)
            )
        )
    }
}
