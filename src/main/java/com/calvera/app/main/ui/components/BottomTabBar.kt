/*
 * Draws a three-tab bottom navigation bar for the main, favorites and history tabs. The caller
 * passes the selected Tab and may override each tab's callback. Each tab's click handler first
 * logs the tab's localized title through HomePageEvents and then runs its navigation callback.
 * Items go through BottomTabBarItem, which fixes each item's width, and BottomTabBarItemIcon,
 * which picks the selected or normal drawable.
 */
package com.calvera.app.main.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calvera.app.R
import com.calvera.app.main.ui.navigation.LocalNavigation
import com.calvera.app.main.ui.theme.AppTheme
import com.calvera.stat.flurry.HomePageEvents

/**
 * Defaults are evaluated in the caller's composition, so any callback the caller omits comes from
 * whatever LocalNavigation provides there.
 */
@Composable
fun BottomTabBar(
    selected: Tab,
    onMainClick: () -> Unit = LocalNavigation.current.navToMain,
    onFavClick: () -> Unit = LocalNavigation.current.navToFav,
    onHistoryClick: () -> Unit = LocalNavigation.current.navToHistory
) {
    NavigationBar(
        modifier = Modifier.fillMaxWidth(),
        containerColor = AppTheme.bottomBarBackground()
    ) {
        // Main item
        val mainTitle = stringResource(R.string.tab_title_main)
        // One colors object is built here and shared by all three items, so they stay visually
        // consistent.
        val colors = NavigationBarItemDefaults.colors(
            indicatorColor = AppTheme.bottomBarIndicator(),
            selectedTextColor = AppTheme.bottomBarSelectedText(),
            unselectedTextColor = AppTheme.bottomBarText()
        )
        // remember keeps the same lambda across recompositions until the title or callback
        // changes; for example, a locale change yields a new title and therefore a new handler
        // that logs the new text.
        val onMainItemClick = remember(mainTitle, onMainClick) {
            {
                // Logging runs before navigation, so the click is recorded even if the navigation
                // callback then fails.
                HomePageEvents.logTabClick(mainTitle)
                onMainClick()
            }
        }
        // The same Boolean comparison drives both the item's selected state and its icon choice,
        // so the two cannot disagree.
        BottomTabBarItem(
            selected = (selected == Tab.Main),
            onClick = onMainItemClick,
            label = { Text(mainTitle) },
            icon = {
                BottomTabBarItemIcon(
                    (selected == Tab.Main),
                    R.drawable.ic_bar_main_sel,
                    R.drawable.ic_bar_main,
                    mainTitle
                )
            },
            colors = colors
        )
        // Favorites item
        val favTitle = stringResource(R.string.tab_title_fav)
        // Same keyed-remember pattern as the main tab, rebuilt only when favTitle or onFavClick
        // changes.
        val onFavItemClick = remember(favTitle, onFavClick) {
            {
                HomePageEvents.logTabClick(favTitle)
                onFavClick()
            }
        }
        BottomTabBarItem(
            selected = (selected == Tab.Fav),
            onClick = onFavItemClick,
            label = { Text(favTitle) },
            icon = {
                BottomTabBarItemIcon(
                    (selected == Tab.Fav),
                    R.drawable.ic_bar_fav_sel,
                    R.drawable.ic_bar_fav,
                    favTitle
                )
            },
            colors = colors
        )
        // History item
        val historyTitle = stringResource(R.string.tab_title_history)
        // Same pattern again, keyed on historyTitle and onHistoryClick.
        val onHistoryItemClick = remember(historyTitle, onHistoryClick) {
            {
                HomePageEvents.logTabClick(historyTitle)
                onHistoryClick()
            }
        }
        BottomTabBarItem(
            selected = (selected == Tab.History),
            onClick = onHistoryItemClick,
            label = { Text(historyTitle) },
            icon = {
                BottomTabBarItemIcon(
                    (selected == Tab.History),
                    R.drawable.ic_bar_history_sel,
                    R.drawable.ic_bar_history,
                    historyTitle
                )
            },
            colors = colors
        )
    }
}

/**
 * The RowScope receiver means this can only be called inside a row scope, such as NavigationBar's
 * content lambda.
 */
@Composable
fun RowScope.BottomTabBarItem(
    selected: Boolean,
    onClick: () -> Unit,
    label: @Composable () -> Unit,
    icon: @Composable () -> Unit,
    colors: NavigationBarItemColors
) {
    // Every item gets a fixed 80.dp width instead of an even share of the bar.
    NavigationBarItem(
        selected = selected,
        onClick = onClick,
        icon = icon,
        modifier = Modifier.width(80.dp),
        label = label,
        colors = colors
    )
}

/**
 * The tab title doubles as the content description, so accessibility services announce the same
 * text as the visible label.
 */
@Composable
fun BottomTabBarItemIcon(
    selected: Boolean,
    @DrawableRes iconSelected: Int,
    @DrawableRes iconNormal: Int,
    contentDescription: String
) {
    Image(
        painter = painterResource(if (selected) iconSelected else iconNormal),
        contentDescription = contentDescription
    )
}
