/*
 * Shows the extended search screen in its own Compose activity, with the same setup as the other
 * activities but with navigation rooted at Destination.SearchPlus. The type and query arguments
 * come from string extras and are null when the extra is missing. The integer preset extra is
 * turned into a string argument only when present.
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

class SearchPlusActivity : BaseSearchPlusActivity() {
    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityTools.setup(this)
        setContent {
            // For preset, an extra of 5 gives "5" and a missing extra gives null, so a real 0
            // stays distinct from the 0 that getIntExtra alone would return.
            ConsultantApp(
                windowSizeClass = calculateWindowSizeClass(this@SearchPlusActivity),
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
                    "type" to intent.getStringExtra("type"),
                    // The preset is passed only when the intent actually carries it.
                    "preset" to intent.takeIf { it.hasExtra("preset") }?.getIntExtra("preset", 0)
                        ?.toString(),
                    "query" to intent.getStringExtra("query")
                ),
                startDestination = Destination.SearchPlus.getRoute()
            )
        }
    }
}

/**
 * Base of this Compose activity: the app's common activity behaviour (sessions, modal messages,
 * connectivity).
 */
abstract class BaseSearchPlusActivity : BaseActivity()
