/*
 * A CoordinatorLayout that, once a scroll is reported, paints a ViewShadow over its children based
 * on the scrolled view and its offsets.
 */
package com.calvera.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ShadowCoordinatorLayout extends CoordinatorLayout implements ScrollListener {

    private ViewShadow shadowPainter;

    public ShadowCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onScrolled(View scrolledView, int scX, int scY) {
        if(shadowPainter == null) {
            // Layouts skip their own drawing by default; turning that off on the first scroll lets
            // draw() below run and paint the shadow after the children.
            setWillNotDraw(false);
            shadowPainter = new ViewShadow();
        }
        shadowPainter.setView(scrolledView, scX, scY);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if(shadowPainter != null) {
            shadowPainter.draw(canvas);
        }
    }
}
