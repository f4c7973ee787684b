/*
 * Builds the favorites screen, which has a collapsing top bar with an edit toggle, an optional tab
 * switcher, a bottom tab bar, and a body that shows saved documents or saved news. The screen
 * reads the current tab and mode from vm.tabStateFlow and sends user actions back through
 * toggleEditMode and switchTab. The docs component reports whether its list is empty through a
 * MutableState held here, and that flag hides the edit button. On entering composition the
 * favorites shortcut is reported as used, and every lifecycle pause returns the view model to read
 * mode.
 */
package com.calvera.app.main.ui.screens.fav

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.core.content.pm.ShortcutManagerCompat
import com.calvera.app.main.ui.tools.graphViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.calvera.app.R
import com.calvera.app.main.ui.components.BottomTabBar
import com.calvera.app.main.ui.components.Tab
import com.calvera.app.main.ui.components.MediumTopAppBar
import com.calvera.app.main.ui.screens.fav.docs.FavoriteDocsComponent
import com.calvera.app.main.ui.screens.fav.news.FavoriteNewsComponent
import com.calvera.app.main.ui.theme.BackgroundColor
import com.calvera.app.main.ui.theme.PrimaryColor
import com.calvera.app.main.ui.theme.SurfaceColor
import com.calvera.app.main.ui.tools.boxShadow
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FavoriteScreen(
    switcherFullWidth: Boolean = false,
    vm: FavoriteViewModel = graphViewModel(),
) {
    // One scroll behavior is shared by the Scaffold's nestedScroll and the top bar, so scrolling
    // either list collapses the bar.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    val state by vm.tabStateFlow.collectAsState()
    // Both list states are hoisted here so their scroll positions survive tab switches and the
    // bottom bar can reset both of them.
    val newsListState = rememberLazyListState()
    val docsListState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    val favDocsListEmptyState = remember { mutableStateOf(false) }
    val context = LocalContext.current
    Scaffold(
        Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            Column {
                FavTopBar(scrollBehavior) {
                    // The edit button is hidden when the mode is UNAVAILABLE or when the docs list
                    // is empty.
                    if (state.mode != Mode.UNAVAILABLE && !favDocsListEmptyState.value) {
                        FavEditModeButton(
                            state.mode,
                            vm::toggleEditMode
                        )
                    }
                }
                // The tab switcher is shown only when vm.isCustomized is false.
                if (!vm.isCustomized) {
                    FavSwitcherContainer(switcherFullWidth) {
                        // The tab's ordinal serves as the selected index, so the order of TabInfo
                        // must match the order of the switcher's items.
                        FavSwitcher(
                            state.tab.ordinal,
                            onTabSwitched = vm::switchTab
                        )
                    }
                }
            }
        },
        bottomBar = {
            BottomTabBar(
                selected = Tab.Fav,
                onFavClick = {
                    coroutineScope.launch {
                        // Each scroll runs in its own coroutine, so resetting one list does not
                        // wait for the other. Reselecting Fav scrolls both lists to the top,
                        // including the one that is hidden.
                        docsListState.scrollToItem(0)
                    }
                    coroutineScope.launch {
                        // After both scrolls are launched, setting heightOffset to 0 expands the
                        // collapsed top bar again.
                        newsListState.scrollToItem(0)
                    }
                    scrollBehavior.state.heightOffset = 0f
                },
            )
        }
    ) { paddingValues ->
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = BackgroundColor
        ) {
            Box(modifier = Modifier.padding(paddingValues)) {
                // A TabInfo value other than FavDocs or FavNews renders an empty body.
                when (state.tab) {
                    TabInfo.FavDocs -> FavoriteDocsComponent(
                        listState = docsListState,
                        isExpanded = switcherFullWidth,
                        editMode = state.mode.isEdit,
                        emptyListState = favDocsListEmptyState,
                    )
                    TabInfo.FavNews -> FavoriteNewsComponent(listState = newsListState)
                    else -> Unit
                }
            }
        }
    }

    // The Unit key makes this run once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit){
        ShortcutManagerCompat.reportShortcutUsed(context, "favorites")
    }

    // Leaving the screen or backgrounding the app drops any edit mode in progress.
    OnPauseEffect { vm.setReadMode() }
}

/**
 * The observer is keyed on the lifecycle owner. If the owner changes, the old observer is disposed
 * and a new one is registered.
 */
@Composable
fun OnPauseEffect(action: () -> Unit) {
    val lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_PAUSE) {
                action()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)

        // Removing the observer on dispose stops it from outliving the composable and running
        // action after the screen is gone.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun FavTopBar(
    scrollBehavior: TopAppBarScrollBehavior,
    actions: @Composable RowScope.() -> Unit
) {
    // The empty navigationIcon leaves the bar without a back button.
    MediumTopAppBar(
        scrollBehavior = scrollBehavior,
        title = stringResource(R.string.fav),
        actions = actions,
        navigationIcon = {}
    )
}

@Composable
private fun FavSwitcherContainer(
    positioningFullWidth: Boolean,
    content: @Composable () -> Unit,
) {
    // The outer box spans the full width and draws a faint 1dp shadow below the switcher on the
    // surface color.
    Box(
        Modifier.fillMaxWidth()
            .boxShadow(
                Color.Black.copy(alpha = .04f),
                blurRadius = 0.dp,
                offset = DpOffset(0.dp, 1.dp)
            )
            .background(SurfaceColor)
    ) {
        // When positioningFullWidth is false, the inner box fills the width and sits at the start.
        // When it is true, the inner box is fixed at 428dp and pinned to the end, so on a
        // 1000dp-wide bar it occupies the rightmost 428dp.
        Box(
            Modifier.let { modifier ->
                if (!positioningFullWidth) {
                    modifier.fillMaxWidth()
                } else {
                    modifier.width(428.dp)
                }
            }
                .height(44.dp)
                .padding(horizontal = 16.dp)
                .align(
                    if (!positioningFullWidth) {
                        Alignment.CenterStart
                    } else {
                        Alignment.CenterEnd
                    }
                )
        ) {
            content()
        }
    }
}

@Composable
private fun FavEditModeButton(state: Mode, onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        // The label reads edit in READ mode and cancel_changes in any other mode, so the same
        // button both enters and abandons editing.
        Text(
            text = stringResource(
                if (state == Mode.READ) R.string.edit else R.string.cancel_changes
            ), style = MaterialTheme.typography.labelLarge, color = PrimaryColor,
            textAlign = TextAlign.Center,
        )
    }
}
