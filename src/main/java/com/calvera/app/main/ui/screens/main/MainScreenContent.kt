/*
 * Renders the main screen as a search field above a scrolling set of cards, using a two-column
 * staggered grid when twoColumns is true and a single centred list otherwise. Navigation and the
 * banner come from composition locals, and the card data comes from the State holders and view
 * model passed in at construction. Because State objects are read during composition, a change to
 * query, showMenu or the news data recomposes the affected part.
 */
package com.calvera.app.main.ui.screens.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import com.calvera.app.banners.presentation.ui.LocalBannerScope
import com.calvera.app.main.ui.navigation.LocalNavigation
import com.calvera.app.main.ui.tools.consumePointerEvents
import com.calvera.app.main.ui.tools.then
import com.calvera.news.retrofit.model.NewsBlockItem

/**
 * A class that implements a composable function type, so an instance can be handed around and
 * called like a composable lambda while its inputs are fixed at construction.
 */
internal class MainScreenContent(
    private val paddingValues: PaddingValues,
    private val twoColumns: Boolean,
    private val cardsExpanded: Boolean,
    private val vm: MainScreenViewModel,
    private val lazyStaggeredGridState: LazyStaggeredGridState,
    private val lazyListState: LazyListState,
    private val scrollToTheTop: () -> Unit,
    private val query: State<String>,
    private val showMenu: State<Boolean>,
    private val newsBlockItems: State<List<NewsBlockItem>>,
    private val isNewsBlockLoadingError: State<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(modifier = Modifier.padding(paddingValues)) {
            val onNavigate = LocalNavigation.current.pushSearchPlusQuery
            val bannerState = LocalBannerScope.current
            // The banner scope destructures into a flag saying whether a banner exists and a
            // composable that draws it with a given Modifier.
            val (hasBanner, insertBanner) = bannerState
            // The field is expanded whenever either layout flag is set; both click handlers are
            // built by joining a view model call to onNavigate through then.
            SearchTextField(
                isExpanded = twoColumns || cardsExpanded,
                text = readStringState(query),
                onClick = (vm::getQueryValue).then(onNavigate),
                onClearClick = (vm::resetQuery).then(onNavigate)
            )
            // In grid mode the banner, cards and their order are supplied by CardsGridContent, not
            // by the branch below.
            if (twoColumns) {
                LazyVerticalStaggeredGrid(
                    columns = StaggeredGridCells.Fixed(2),
                    state = lazyStaggeredGridState,
                    verticalItemSpacing = 16.dp,
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    contentPadding = PaddingValues(64.dp, 16.dp),
                    modifier = Modifier
                        .fillMaxSize()
                        .consumePointerEvents(enabled = showMenu.value),
                    content = CardsGridContent(
                        hasBanner = hasBanner,
                        vm = vm,
                        insertBanner = insertBanner,
                        cardsExpanded = cardsExpanded,
                        newsBlockItems = newsBlockItems,
                        isNewsBlockLoadingError = isNewsBlockLoadingError
                    )
                )
            } else {
                // Spacing and vertical padding follow cardsExpanded: true gives 16dp for both,
                // false gives 8dp.
                LazyColumn(
                    state = lazyListState,
                    verticalArrangement = Arrangement.spacedBy(if (cardsExpanded) 16.dp else 8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    contentPadding = PaddingValues(0.dp, if (cardsExpanded) 16.dp else 8.dp),
                    modifier = Modifier
                        .fillMaxSize()
                        .consumePointerEvents(enabled = showMenu.value)
                ) {
                    // Stable string keys let each card keep its identity and scroll position when
                    // the banner or an optional card appears or disappears.
                    if (hasBanner) {
                        item(
                            key = "banner",
                            content = { insertBanner(Modifier) }
                        )
                    }
                    // The news card is shown only when the view model's primaryOptionEnabled flag
                    // is set.
                    if (vm.primaryOptionEnabled)
                        item(
                            key = "newsCard",
                            content = @Composable {
                                NewsCard(
                                    newsBlockItems = readNewsBlockItems(newsBlockItems),
                                    isNewsBlockLoadingError = isNewsBlockLoadingError.value,
                                    isExpanded = cardsExpanded,
                                    onRetryClick = RetryNewsBlockAction(vm)
                                )
                            }
                        )
                    // The codex, info and review cards are always present; only the tutorials card
                    // depends on secondaryOptionEnabled.
                    item(
                        key = "codexCard",
                        content = { CodexCard() }
                    )
                    if (vm.secondaryOptionEnabled) {
                        item(
                            key = "tutorialsCard",
                            content = { TutorialsCard() }
                        )
                    }
                    item(
                        key = "infoCard",
                        content = { InfoCard(isExpanded = cardsExpanded) }
                    )
                    item(
                        key = "reviewCard",
                        content = { ReviewCard(isExpanded = cardsExpanded) }
                    )
                }
            }

            // When a banner appears while the list is at its first item, scroll up so the banner is visible.
            LaunchedEffect(hasBanner) {
                // This check reads lazyListState even in grid mode; the effect restarts whenever
                // hasBanner changes and also runs on first composition.
                if (hasBanner && lazyListState.firstVisibleItemIndex == 0) {
                    scrollToTheTop()
                }
            }
        }
    }
}
