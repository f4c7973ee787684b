package com.calvera.app.main.ui.screens.news

import androidx.compose.runtime.Composable

/**
 * Composable lambdas used by the news screen.
 */
internal object ComposableSingletonsNewsScreen {
    /**
     * Content of the bottom tab bar of the news screen.
     */
    public val `tabBarContent`: @Composable () -> Unit = NewsScreenTabBarContent
}
