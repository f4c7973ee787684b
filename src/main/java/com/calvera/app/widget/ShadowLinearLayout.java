/*
 * A LinearLayout that creates a ViewShadow on its first reported scroll and from then on draws it
 * on top of its children.
 */
package com.calvera.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class ShadowLinearLayout extends LinearLayout implements ScrollListener {

    private ViewShadow shadowPainter;

    public ShadowLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onScrolled(View scrolledView, int scX, int scY) {
        if(shadowPainter == null) {
            // Without setWillNotDraw(false) the layout may skip its own drawing, and the shadow
            // would never be painted.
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
