/*
 * Holds fixed composable lambdas for the codex screen: a bottom tab bar with the main tab
 * selected, and an empty lazy-list item that draws nothing.
 */
package com.calvera.app.main.ui.screens.codex

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.calvera.app.main.ui.components.BottomTabBar
import com.calvera.app.main.ui.components.Tab

object ComposableSingletonsCodexScreenKt {

  val bottomBar: @Composable () -> Unit = {
    BottomTabBar(
      selected = Tab.Main
    )
  }

  val emptyItem: @Composable LazyItemScope.() -> Unit = {
  }
}
