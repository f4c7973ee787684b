package com.calvera.app.main.ui.screens.news

import androidx.compose.runtime.Composable
import com.calvera.app.main.ui.components.BottomTabBar
import com.calvera.app.main.ui.components.Tab

/**
 * Bottom tab bar with the main tab selected.
 */
internal val NewsScreenTabBarContent: @Composable () -> Unit = {
  BottomTabBar(
    selected = Tab.Main,
  )
}
