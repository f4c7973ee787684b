/*
 * Resets an activity's requested orientation to unspecified when its effect is disposed.
 */
package com.calvera.app.main.ui.tools

import android.app.Activity
import android.content.pm.ActivityInfo
import androidx.compose.runtime.DisposableEffectResult

class OrientationRestorer(private val activity: Activity) : DisposableEffectResult {
    override fun dispose() {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }
}
