/*
 * Sets the hosting activity's requested orientation while this composable stays composed, and
 * resets it to unspecified on leaving or before a new orientation is applied.
 */
package com.calvera.app.main.ui.tools

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext

/**
 *  Lock the screen orientation to [orientation]
 */
@SuppressLint("SourceLockedOrientationActivity")
@Composable
fun LockActivityOrientation(orientation: Int) {
    var context = LocalContext.current
    // Unwraps context wrappers until an Activity is found. A context that is neither an Activity
    // nor a wrapper throws IllegalStateException.
    while (context !is Activity) {
        if (context is ContextWrapper) {
            context = context.baseContext
        } else {
            error("Expected context: ${Activity::class.simpleName}")
        }
    }
    val activity: Activity = context

    // A changed orientation disposes the previous effect before applying the new value.
    DisposableEffect(orientation) {
        activity.requestedOrientation = orientation
        OrientationRestorer(activity)
    }
}
