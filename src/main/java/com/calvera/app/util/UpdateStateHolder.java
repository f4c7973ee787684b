package com.calvera.app.util;

import android.view.View;

/**
 * Background changes for list rows that keep the row's padding.
 */
public class UpdateStateHolder {
    public static void setBackground(View view, int backgroundResId) {
        int left = view.getPaddingLeft();
        int top = view.getPaddingTop();
        int right = view.getPaddingRight();
        int bottom = view.getPaddingBottom();
        view.setBackgroundResource(backgroundResId);
        view.setPadding(left, top, right, bottom);
    }
}
