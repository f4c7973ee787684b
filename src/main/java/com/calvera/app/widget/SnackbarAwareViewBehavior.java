/*
 * A coordinator behavior that keeps its child above a Snackbar: the child moves with the snackbar
 * while it is shown and returns to its place when the snackbar is removed.
 */
package com.calvera.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

public class SnackbarAwareViewBehavior extends CoordinatorLayout.Behavior<View> {

    public SnackbarAwareViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // min caps the shift at 0, so the child only moves up. For example, a 48 px snackbar at
        // translation 20 gives -28, and fully shown at 0 it gives -48.
        float translationY = Math.min(0, dependency.getTranslationY() - dependency.getHeight());
        child.setTranslationY(translationY);
        return true;
    }

    @Override
    public void onDependentViewRemoved(CoordinatorLayout parent, View child, View dependency) {
        child.setTranslationY(0);
    }
}
