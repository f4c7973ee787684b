package com.calvera.app.main.ui.screens.main

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.hilt.navigation.compose.hiltViewModel
import com.calvera.app.main.ui.components.BottomTabBar
import com.calvera.app.main.ui.components.InAppUpdateProgressIndicator
import com.calvera.app.main.ui.components.Tab
import com.calvera.app.main.ui.navigation.LocalNavigationActions
import com.calvera.app.main.ui.theme.MainScreenBackground
import com.calvera.app.main.ui.tools.InternetAvailableEffect
import com.calvera.app.main.ui.tools.then
import com.calvera.app.main.ui.tools.thenAccept
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MainScreen(
    vm: MainScreenViewModel = hiltViewModel(),
    twoColumns: Boolean = false,
    cardsExpanded: Boolean = false,
) {
    val newsBlockItems by vm.newsBlockItems.collectAsState()
    val isNewsBlockLoadingError by vm.isNewsBlockLoadingError.collectAsState()
    val showMenu by vm.showMenu.collectAsState()

    val snackbarHostState = remember { SnackbarHostState() }

    val listState = rememberLazyListState()
    val gridState = rememberLazyStaggeredGridState()

    val coroutineScope = rememberCoroutineScope()
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()

    val query by vm.query.collectAsState()
    val menuState by vm.menuState.collectAsState()

    // Both the list and the grid are scrolled because twoColumns decides which one is on screen.
    // Two separate launches keep one scroll from waiting on the other. Resetting heightOffset to 0
    // expands the collapsed top bar again.
    val scrollToTheTop: () -> Unit = {
        coroutineScope.launch { listState.scrollToItem(0) }
        coroutineScope.launch { gridState.scrollToItem(0) }

        scrollBehavior.state.heightOffset = 0f
    }

    // The Box lets the scrim and menu draw over the whole Scaffold, including the top and bottom
    // bars.
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // The scroll behavior's nested scroll connection sits on the Scaffold, so content
        // scrolling collapses or expands the top bar.
        Scaffold(
            modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                CollapsibleToolbar(
                    showMenu = showMenu,
                    expanded = cardsExpanded || twoColumns,
                    scrollBehavior = scrollBehavior,
                    onMenuClick = vm::onMenuClick
                )
            },
            bottomBar = {
                Column {
                    // The indicator shares the scaffold's snackbar host, so its messages show in
                    // this screen's SnackbarHost.
                    InAppUpdateProgressIndicator(
                        modifier = Modifier.fillMaxWidth(),
                        snackbarHostState = snackbarHostState
                    )

                    BottomTabBar(
                        tab = Tab.Main,
                        onClick = { scrollToTheTop() },
                    )
                }
            },
            snackbarHost = {
                SnackbarHost(
                    hostState = snackbarHostState
                )
            },
        ) { paddingValues: PaddingValues ->

            Surface(
                modifier = Modifier.fillMaxSize(),
                color = MainScreenBackground
            ) {
                // The arguments are positional, so their order must match the parameter list of
                // MainScreenContent.
                MainScreenContent(
                    paddingValues,
                    twoColumns,
                    cardsExpanded,
                    vm,
                    gridState,
                    listState,
                    scrollToTheTop,
                    query,
                    showMenu,
                    newsBlockItems,
                    isNewsBlockLoadingError
                )
            }
        }

        // Alpha animates between 0 and 0.2. ScrimMenu gets `alpha == 0.2f` as its visibility flag,
        // so on opening the menu appears only once the animation has finished exactly at 0.2. On
        // closing it hides as soon as the fade starts.
        val scrimColor by animateColorAsState(
            targetValue = if (showMenu) Color(0f, 0f, 0f, 0.2f) else Color(0f, 0f, 0f, 0f),
            label = "scrim"
        )

        // Меню видно, когда затемнение полностью проявилось
        ScrimMenu(
            scrimColor.alpha == 0.2f,
            scrimColor,
            vm::onMenuDismissed,
            vm.isMenuOptionShown,
            vm.isMenuExtraOptionShown,
            menuState,
            vm::onMenuNewsClick.then(LocalNavigationActions.current.navigateToNews),
            vm::onMenuCodexClick.then(LocalNavigationActions.current.navigateToCodex),
            vm::onMenuTutorialsClick.thenAccept(LocalNavigationActions.current.navigateToTutorials),
            vm::onMenuInfoClick.then(LocalNavigationActions.current.navigateToInfo),
            vm::onMenuReviewClick.then(LocalNavigationActions.current.navigateToReview),
            vm::onMenuSearchCardSelected.then(LocalNavigationActions.current.navigateToSearchCard),
            vm::onMenuUpdateSelected.then(LocalNavigationActions.current.navigateToUpdate),
            vm::onMenuPreferencesSelected.then(LocalNavigationActions.current.navigateToPreferences),
            vm::onMenuSocialSelected.then(LocalNavigationActions.current.navigateToSocial),
            vm::onMenuAboutSelected.then(LocalNavigationActions.current.navigateToAbout)
        )
    }

    // Reloads the view model's data each time this effect fires.
    InternetAvailableEffect {
        vm.refresh()
    }

    // Keyed on showMenu, so this runs on every change of the flag. Only opening resets the bar,
    // and closing leaves it where it is.
    LaunchedEffect(showMenu) {
        if (showMenu) {
            // Если открыли меню, возвращаем TopAppBar в значение по умолчанию.
            scrollBehavior.state.heightOffset = 0f
        }
    }
}
