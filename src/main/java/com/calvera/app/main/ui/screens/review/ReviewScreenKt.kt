/*
 * Shows a screen that lists review entries held in a view model, under a top app bar that
 * collapses on scroll. ReviewScreen collects the view model's reviewItems state and hands the
 * current list to ReviewList. ReviewList shows a spinner while the list is empty; otherwise it
 * shows a title row followed by one clickable ReviewListItem row per entry. A row click first logs
 * the entry through the view model, then navigates by the entry's action. vm.refresh is called
 * each time InternetAvailableEffect invokes its callback.
 */
package com.calvera.app.main.ui.screens.review

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.calvera.app.main.ui.tools.graphViewModel
import com.calvera.app.R
import com.calvera.app.main.ui.components.MediumTopAppBar
import com.calvera.app.main.ui.navigation.LocalNavigation
import com.calvera.app.main.ui.theme.AppTheme
import com.calvera.app.main.ui.tools.InternetAvailableEffect
import com.calvera.app.main.ui.tools.boxShadow
import com.calvera.onlinex.model.ReviewListItem
import com.calvera.onlinex.model.ReviewList

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ReviewList(modifier: Modifier = Modifier, reviewList: ReviewList, onClick: (ReviewListItem) -> Unit) {
    // An empty list means the data is still loading
    val empty = reviewList.items.isEmpty()
    Box(modifier = modifier) {
        if (empty) {
            // The spinner is centred in the Box, which takes its size from the modifier passed in
            // by the caller.
            CircularProgressIndicator(Modifier.align(Alignment.Center))
        } else {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(vertical = 12.dp)
            ) {
                // The title is an ordinary list item, so it scrolls away with the entries rather
                // than staying fixed.
                item { Text(stringResource(R.string.review_menu_page_title)) }
                // Keys are list positions, so they stay unique even when two entries are equal;
                // for example, the third entry always has key 2.
                itemsIndexed(reviewList.items, key = { index, _ -> index }) { _, reviewListItem ->
                    ReviewListItem(
                        modifier = Modifier.animateItemPlacement(),
                        reviewListItem = reviewListItem,
                        onClick = {onClick(reviewListItem)}
                    )
                }
            }
        }
    }
}

@Composable
fun ReviewListItem(modifier: Modifier = Modifier, reviewListItem: ReviewListItem, onClick: () -> Unit) {
    // clickable comes after fillMaxWidth, so the whole row width responds to taps, not just the
    // text.
    Box(modifier = modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Text(text = reviewListItem.text,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            color = AppTheme.onSurface)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReviewScreen(vm: ReviewScreenViewModel = graphViewModel()) {
    // The by delegate reads the collected state, so a new emission from reviewItems recomposes the
    // screen with the new list.
    val reviewList by vm.reviewItems.collectAsState()

    val nav = LocalNavigation.current
    // The same scrollBehavior is passed to the Scaffold's nestedScroll and to the top bar, which
    // lets list scrolling collapse the bar.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()

    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            MediumTopAppBar(
                modifier = Modifier.boxShadow(
                    color = Color.Black.copy(alpha = 0.04f),
                    blurRadius = 0.dp,
                    offset = DpOffset(0.dp, 1.dp)
                ),
                scrollBehavior = scrollBehavior,
                title = stringResource(R.string.review_menu_page_title)
            )
        },
        bottomBar = {}
    ) { paddingValues ->
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = AppTheme.surface
        ) {
            // The Scaffold's paddingValues keep the list clear of the top bar's area.
            ReviewList(
                modifier = Modifier.padding(paddingValues).fillMaxSize(),
                reviewList = reviewList,
                onClick = {reviewListItem ->
                    vm.logReviewClick(reviewListItem)
                    nav.navByAction(reviewListItem.action)
                }
            )
        }
    }

    // The callback's argument is ignored; any call triggers vm.refresh, which may replace the list
    // shown above.
    InternetAvailableEffect { _ ->
        vm.refresh()
    }
}
