package com.calvera.app.main.ui.navigation

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable

/**
 * The back action of the screen that the back buttons call: the hosting activity's back press.
 */
class BackDispatcher(val onBackAction: () -> Unit)

object backDispatcher {
    val current: BackDispatcher
        @Composable get() {
            val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
            return BackDispatcher { dispatcher?.onBackPressed() }
        }
}
