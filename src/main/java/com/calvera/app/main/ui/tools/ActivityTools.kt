package com.calvera.app.main.ui.tools

import androidx.activity.ComponentActivity
import androidx.core.view.WindowCompat

/**
 * Window setup of the Compose activities: content is drawn edge to edge, and the screens pad
 * themselves for the system bars.
 */
object ActivityTools {
    fun setup(activity: ComponentActivity) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
    }
}
