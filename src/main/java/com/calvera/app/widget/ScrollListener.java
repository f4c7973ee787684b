/*
 * Callback for scroll movement, giving the view and its dx and dy deltas.
 */
package com.calvera.app.widget;

import android.view.View;

public interface ScrollListener {
    void onScrolled(View scrollView, int dx, int dy);

}
