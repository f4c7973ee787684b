/*
 * Shows the search screen in its own Compose activity, with the same setup as MainActivity but
 * with navigation rooted at Destination.Search. The default navigation arguments come from the
 * launching intent's query, actual_edition, doc_open_source_type and search_source string extras.
 * A missing extra becomes null in that map, unlike MainActivity's empty-string query. A deep link
 * parsed from the same intent is still handed to Navigation.
 */
package com.calvera.app.main

import android.os.Bundle
import com.calvera.app.core.BaseActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import com.calvera.app.main.ui.navigation.ConsultantApp
import com.calvera.app.main.ui.navigation.DeepLink
import com.calvera.app.main.ui.navigation.Destination
import com.calvera.app.main.ui.navigation.Navigation
import com.calvera.app.main.ui.tools.ActivityTools

class SearchActivity : BaseSearchActivity() {
    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityTools.setup(this)
        setContent {
            // Because Search is the start destination, backing out of it makes popBackStack return
            // false, which finishes this activity.
            ConsultantApp(
                windowSizeClass = calculateWindowSizeClass(this@SearchActivity),
                createNavigation = { context, navController ->
                    Navigation(
                        navController = navController,
                        context = context,
                        deepLink = DeepLink.parse(intent),
                        popBackStack = {
                            if (!navController.popBackStack()) {
                                // The activity finishes only when navController.popBackStack() returns false.
                                finish()
                            }
                        }
                    )
                },
                defaultNavArguments = mapOf(
                    "query" to intent.getStringExtra("query"),
                    "actual_edition" to intent.getStringExtra("actual_edition"),
                    "doc_open_source_type" to intent.getStringExtra("doc_open_source_type"),
                    "search_source" to intent.getStringExtra("search_source")
                ),
                startDestination = Destination.Search.getRoute()
            )
        }
    }
}

/**
 * Base of this Compose activity: the app's common activity behaviour (sessions, modal messages,
 * connectivity).
 */
abstract class BaseSearchActivity : BaseActivity()
