/*
 * Replaces DrawerLayout's built-in dimming with a custom scrim. The scrim covers only the area to
 * the right of a chosen drawer view, from that view's top down to the bottom of the layout. The
 * built-in scrim color is set to 0 and this class registers itself as the DrawerLayout listener,
 * so slide, open and close callbacks set scrimOpacity and are then passed on to the listener given
 * through setDrawerListener. draw paints the scrim over the children with its alpha scaled by that
 * opacity. setDrawerView must be called before the first draw or touch interception, since both
 * read drawerView directly.
 */
package com.calvera.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public class CalveRaDrawerLayout extends DrawerLayout implements
        DrawerLayout.DrawerListener {
    /**
     * Scrim color; only its alpha is scaled by scrimOpacity, and its RGB stays fixed.
     */
    private int scrimColor = 0x99000000;
    private Paint scrimPaint = new Paint();
    /**
     * Runs from 0 (closed) to 1 (open) and follows slideOffset while the drawer is dragged.
     */
    private float scrimOpacity;
    private View drawerView;
    private DrawerListener drawerListener;

    public CalveRaDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setScrimColor(0);
        // super is used because the overridden setDrawerListener only stores the external listener
        // and does not register it with DrawerLayout.
        super.setDrawerListener(this);
        // ViewGroups skip draw by default; this turns drawing on so the custom scrim is painted.
        setWillNotDraw(false);
    }

    private void setScrimOpacity(float opacity) {
        scrimOpacity = opacity;
        invalidate();
    }

    @Override
    public void openDrawer(int lockMode) {
        super.openDrawer(lockMode);
        // The scrim is set to full only if the drawer already reports open after the base call;
        // otherwise the slide callbacks raise it.
        if (drawerView != null) {
            if (isDrawerOpen(drawerView)) {
                setScrimOpacity(1);
            }
        }
    }

    @Override
    public void closeDrawer(int lockMode) {
        super.closeDrawer(lockMode);
        if (drawerView != null) {
            // Cleared only once the drawer is no longer visible at all; while it animates out,
            // onDrawerSlide lowers it.
            if (!isDrawerVisible(drawerView)) {
                setScrimOpacity(0);
            }
        }
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
        // Gives a restored open drawer full scrim right away, so it does not start undimmed.
        if (drawerView != null) {
            if (isDrawerOpen(drawerView)) {
                setScrimOpacity(1);
            }
        }
    }

    private int alpha(int color) {
        // The unsigned shift yields 0..255 even when the top bit is set; 0x99000000 gives 153
        // rather than a negative number.
        return color >>> 24;
    }

    private int argb(int alpha, int red, int green, int blue) {
        return (alpha << 24) | (red << 16) | (green << 8) | blue;
    }

    @Override
    public void draw(Canvas c) {
        super.draw(c);
        // With opacity 0.5, the default color gets alpha (int)(153*0.5)=76, which is 0x4C000000.
        // The rectangle starts at the drawer's right edge and top.
        final int baseAlpha = alpha(scrimColor);
        final int newColor = argb((int) (baseAlpha * scrimOpacity), Color.red(scrimColor),
                Color.green(scrimColor), Color.blue(scrimColor));
        scrimPaint.setColor(newColor);
        c.drawRect(drawerView.getRight(), drawerView.getTop(), getWidth(),
                getHeight(), scrimPaint);
    }

    @Override
    public void onDrawerStateChanged(int newState) {
        if (drawerListener != null) {
            drawerListener.onDrawerStateChanged(newState);
        }
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        setScrimOpacity(0);
        if (drawerListener != null) {
            drawerListener.onDrawerClosed(drawerView);
        }
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        setScrimOpacity(1);
        if (drawerListener != null) {
            drawerListener.onDrawerOpened(drawerView);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean result = super.onInterceptTouchEvent(ev);
        // An interception the base class wants is vetoed when the touch is above or below the
        // drawer view's vertical span, so those touches go to the children.
        if (result && (ev.getY() < drawerView.getTop() || ev.getY() > drawerView.getBottom())) {
            result = false;
        }
        return result;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Redraws after each layout so the scrim rectangle follows the drawer's new bounds.
        invalidate();
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        setScrimOpacity(slideOffset);
        if (drawerListener != null) {
            drawerListener.onDrawerSlide(drawerView, slideOffset);
        }
    }

    @Override
    public void setDrawerListener(DrawerListener listener) {
        this.drawerListener = listener;
    }

    public void setDrawerView(View view) {
        this.drawerView = view;
    }
}
