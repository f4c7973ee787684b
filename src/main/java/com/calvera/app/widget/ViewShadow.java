/*
 * Draws a ToolbarShadow for a tracked view onto a canvas, at that view's position.
 */
package com.calvera.app.widget;

import android.graphics.Canvas;
import android.view.View;

import com.calvera.app.util.ToolbarShadow;

import java.lang.ref.WeakReference;

public class ViewShadow {

    /**
     * Weak, so holding the shadow does not keep the view alive; draw skips once it is cleared.
     */
    private WeakReference<View> viewRef;

    private int offsetX;
    private int offsetY;

    public void draw(Canvas canvas) {
        if (viewRef == null || viewRef.get() == null || !viewRef.get().isShown()) {
            return;
        }
        canvas.save();
        // Moves the origin to the view's left and top; save and restore undo this for later
        // drawing.
        canvas.translate(viewRef.get().getLeft(), viewRef.get().getTop());
        ToolbarShadow.drawShadow(viewRef.get(), canvas, offsetX, offsetY);
        canvas.restore();
    }

    public void setView(View v, int offsetX, int offsetY) {
        this.viewRef = new WeakReference<View>(v);
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

}
