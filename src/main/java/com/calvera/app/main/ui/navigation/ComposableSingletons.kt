/*
 * Holds eight fixed composable lambdas of type (NavBackStackEntry) -> Unit, each rendering one
 * screen with no arguments. Each is a val in an object, so every caller that reads a field gets
 * the same lambda instance. No state is shared, and no call order is needed.
 */
package com.calvera.app.main.ui.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.calvera.app.main.ui.screens.bookmark.displayBookmarkScreen
import com.calvera.app.main.ui.screens.codex.CodexScreen
import com.calvera.app.main.ui.screens.info.InfoScreen
import com.calvera.app.main.ui.screens.news.NewsScreen
import com.calvera.app.main.ui.screens.preferences.PreferencesScreen
import com.calvera.app.main.ui.screens.query.queryScreen
import com.calvera.app.main.ui.screens.review.renderReviewScreen
import com.calvera.app.main.ui.screens.social.SocialScreen

// Shared content of the navigation destinations; the back stack entry is not used.
object `ComposableSingletons$ConsultantAppKt` {

    /**
     * The entry arrives as the implicit it and is ignored, so route arguments never reach
     * NewsScreen.
     */
    val newsContent: @Composable (NavBackStackEntry) -> Unit = {
        NewsScreen()
    }

    val codexContent: @Composable (NavBackStackEntry) -> Unit = {
        CodexScreen()
    }

    val infoContent: @Composable (NavBackStackEntry) -> Unit = {
        InfoScreen()
    }

    val reviewContent: @Composable (NavBackStackEntry) -> Unit = {
        renderReviewScreen()
    }

    val queryContent: @Composable (NavBackStackEntry) -> Unit = {
        queryScreen()
    }

    val socialContent: @Composable (NavBackStackEntry) -> Unit = {
        SocialScreen()
    }

    val preferencesContent: @Composable (NavBackStackEntry) -> Unit = {
        PreferencesScreen()
    }

    /**
     * A new destination would need another val of this same function type.
     */
    val bookmarkContent: @Composable (NavBackStackEntry) -> Unit = {
        displayBookmarkScreen()
    }
}
