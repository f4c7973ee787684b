/*
 * Shows a scrollable list of codex entries inside a scaffold with a collapsing top bar and a
 * bottom tab bar. CodexScreen collects the view model's items and hands them to CodexList, which
 * shows a spinner until items arrive and then renders one clickable CodexListItem row per entry. A
 * tap travels back up: the screen records the click on the view model, then navigates using the
 * item's action. On first composition the screen reports use of the "codex" shortcut, and
 * regaining connectivity triggers a refresh.
 */
package com.calvera.app.main.ui.screens.codex

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.core.content.pm.ShortcutManagerCompat
import com.calvera.app.main.ui.tools.graphViewModel
import com.calvera.app.R
import com.calvera.app.main.ui.components.BottomTabBar
import com.calvera.app.main.ui.components.MediumTopAppBar
import com.calvera.app.main.ui.components.Tab
import com.calvera.app.main.ui.navigation.LocalNavigation
import com.calvera.app.main.ui.theme.AppColors
import com.calvera.app.main.ui.tools.InternetAvailableEffect
import com.calvera.app.main.ui.tools.boxShadow
import com.calvera.onlinex.model.CodexListItem
import com.calvera.onlinex.model.SearchSettings

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CodexScreen(
    model: CodexScreenViewModel = graphViewModel(),
) {
    // collectAsState recomposes the screen on each emission of model.items; the resulting
    // SearchSettings' items list is what CodexList renders.
    val codexList by model.items.collectAsState()

    val navigation = LocalNavigation.current

    // The same scroll behavior is wired into both the Scaffold's nestedScroll and the top bar, so
    // scrolling the list collapses the medium bar.
    val topBarScrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()

    Scaffold(
        modifier = Modifier
            .nestedScroll(topBarScrollBehavior.nestedScrollConnection),
        topBar = {
            MediumTopAppBar(
                modifier = Modifier.boxShadow(
                    Color.Black.copy(alpha = 0.04f),
                    blurRadius = 0.dp,
                    offset = DpOffset(0.dp, 1.dp)
                ),
                scrollBehavior = topBarScrollBehavior,
                title = stringResource(R.string.codex)
            )
        },
        bottomBar = { BottomTabBar(selected = Tab.Main) }
    ) { innerPadding ->
        Surface(
            Modifier
                .fillMaxSize(),
            color = AppColors.background
        ) {
            // Innerpadding keeps the list clear of both bars; on tap the click is tracked first,
            // then navigation follows the item's action.
            CodexList(
                modifier = Modifier
                    .padding(innerPadding)
                    .fillMaxSize(),
                codexList = codexList,
                onClick = {
                    model.trackItemClick(it)
                    navigation.navByAction(it.action)
                }
            )
        }
    }

    val context = LocalContext.current
    // Keyed on Unit, so the shortcut usage is reported once when the screen enters composition,
    // not on every recomposition.
    LaunchedEffect(Unit) {
        ShortcutManagerCompat.reportShortcutUsed(context, "codex")
    }

    // The network is ignored; any connectivity-restored signal simply reloads the list.
    InternetAvailableEffect { _ ->
        model.refresh()
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CodexList(
    modifier: Modifier = Modifier,
    codexList: SearchSettings,
    onClick: (CodexListItem) -> Unit
) {

    Box(modifier = modifier) {

        // An empty items list is shown as loading; there is no separate empty state, so a result
        // with no items keeps the spinner visible.
        if (codexList.items.isEmpty()) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        } else {

            LazyColumn(
                modifier = Modifier
                    .fillMaxSize(),
                contentPadding = PaddingValues(vertical = 12.dp)
            ) {

                // This 4dp spacer adds to the 12dp vertical content padding, giving 16dp above the
                // first row.
                item {
                    Spacer(modifier = Modifier.height(4.dp))
                }

                // Keys are list positions, so a row's key follows its index rather than its
                // content.
                itemsIndexed(codexList.items, key = { index, _ -> index }) { _, codexListItem ->
                    CodexListItem(
                        modifier = Modifier
                            .animateItemPlacement(),
                        codexListItem = codexListItem,
                    ) {
                        // Adapts the row's no-argument callback by passing the tapped item up to
                        // the screen.
                        onClick(codexListItem)
                    }
                }
            }
        }
    }
}

@Composable
fun CodexListItem(
    modifier: Modifier = Modifier,
    codexListItem: CodexListItem,
    onClick: () -> Unit
) {
    // Making the full-width Box clickable turns the whole row, padding included, into the tap
    // target.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
    ) {
        Text(
            text = codexListItem.title,
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 12.dp),
            color = AppColors.text
        )
    }
}
