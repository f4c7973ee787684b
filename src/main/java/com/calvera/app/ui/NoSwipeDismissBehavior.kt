package com.calvera.app.ui

import android.view.View
import com.google.android.material.snackbar.BaseTransientBottomBar

/**
 * Implementation of [BaseTransientBottomBar.Behavior] which prevents the user
 * dismissing the snackbar by swiping it.
 */
class NoSwipeDismissBehavior : BaseTransientBottomBar.Behavior() {
    /**
     * Returning false for every child makes swipe gestures ignore the snackbar.
     */
    override fun canSwipeDismissView(child: View): Boolean {
        return false
    }
}
