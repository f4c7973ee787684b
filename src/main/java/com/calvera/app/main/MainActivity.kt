/*
 * Hosts the app's main Compose UI. onCreate builds a ConsultantApp sized by the window size class,
 * and its navigation starts from a deep link parsed from the launching intent. The back callback
 * pops the navigation stack and closes the activity once nothing is left to pop. No start
 * destination is passed here, and the query argument defaults to an empty string.
 */
package com.calvera.app.main

import android.os.Bundle
import com.calvera.app.core.BaseActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import com.calvera.app.main.ui.navigation.ConsultantApp
import com.calvera.app.main.ui.navigation.DeepLink
import com.calvera.app.main.ui.navigation.Navigation
import com.calvera.app.main.ui.tools.ActivityTools

class MainActivity : BaseMainActivity() {
    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called after super.onCreate and before setContent, so the UI is composed only after both
        // setups have run.
        ActivityTools.setup(this)
        setContent {
            ConsultantApp(windowSizeClass = calculateWindowSizeClass(this@MainActivity), createNavigation = { context, navController ->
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
            }, defaultNavArguments = mapOf("query" to ""))
        }
    }
}

/**
 * Base of this Compose activity: the app's common activity behaviour (sessions, modal messages,
 * connectivity).
 */
abstract class BaseMainActivity : BaseActivity()
