/*
 * Draws a colored scrim over its children except where registered non-scrimming views are, and
 * while scrimmed turns a press outside those areas into an outside-tap callback instead of
 * delivering it. enableScrim and disableScrim switch the mode. Scrim and touch filtering act only
 * in FULL mode with at least one non-scrimming view registered. Drawing and hit-testing both use
 * getNonScrimmingViewRects, which maps each registered view's on-screen area into this layout's
 * coordinates.
 */
package com.calvera.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.calvera.app.util.CrashlyticsUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class ScrimFrameLayout extends FrameLayout {
    enum Mode {
        NONE,
        FULL;
    }

    private Mode mode;
    /**
     * Multiplier for the scrim color's alpha; enableScrim sets it to 1.0, and drawing is skipped
     * while it is 0 or less.
     */
    private float dimAmount;
    private int scrimColor = 0xFFFFFFFF;
    private Paint paint = new Paint();
    /**
     * Captured at construction so disableScrim can restore it.
     */
    private int originalLayerType;
    private OutsideTapListener listener;
    private HashSet<View> nonScrimmingViews = new HashSet<View>();

    public interface OutsideTapListener {
        void onOutsideTap();
    }

    public ScrimFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    private void initialize() {
        this.mode = Mode.NONE;
        originalLayerType = getLayerType();
        // Lets the layout's own draw run so the scrim is painted; ViewGroups skip drawing by
        // default.
        setWillNotDraw(false);
    }

    // Scales the scrim color's alpha by dimAmount
    private void applyScrimColor() {
        // Example: color 0xFFFFFFFF with dimAmount 0.5 gives alpha 255 * 0.5 = 127, so the paint
        // color becomes 0x7FFFFFFF with the RGB bits kept. The unsigned shift keeps the alpha
        // non-negative.
        int tmpAlpha = (int) (((scrimColor & 0xFF000000) >>> 24) * dimAmount);
        int tmpColor = (scrimColor & 0x00FFFFFF) | (tmpAlpha << 24);
        paint.setColor(tmpColor);
    }

    private List<Rect> getNonScrimmingViewRects() {
        Rect globalVisibleRect = new Rect();
        getGlobalVisibleRect(globalVisibleRect);
        List<Rect> result = new ArrayList<Rect>();
        for (View view : nonScrimmingViews) {
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            // Shifts from screen-global to this layout's coordinates. Example: with the layout
            // visible at global (0,200), a view at (10,300)-(110,400) becomes (10,100)-(110,200).
            rect.top -= globalVisibleRect.top;
            rect.bottom -= globalVisibleRect.top;
            rect.left -= globalVisibleRect.left;
            rect.right -= globalVisibleRect.left;
            result.add(rect);
        }
        return result;

    }

    public void addNonScrimmingView(View view) {
        nonScrimmingViews.add(view);

        this.invalidate();
    }

    public void removeNonScrimmingView(View view) {
        nonScrimmingViews.remove(view);

        this.invalidate();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (mode) {
            case FULL:
                if (nonScrimmingViews.size() <= 0) {
                    break;
                }
                // A press outside every non-scrimming view is swallowed and reported to the listener
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    boolean touchedNonScrimmable = false;
                    List<Rect> nonScrimmingViewRects = getNonScrimmingViewRects();
                    Rect windowRect = new Rect();
                    getWindowVisibleDisplayFrame(windowRect);

                    for (Rect rect : nonScrimmingViewRects) {
                        Rect localVisibleRect = new Rect();
                        getLocalVisibleRect(localVisibleRect);

                        // Raw screen coordinates are shifted by the window's visible frame origin
                        // and by this layout's local visible top, to match the rects from
                        // getNonScrimmingViewRects.
                        if (rect.contains((int) event.getRawX() - windowRect.left, (int) event.getRawY() - windowRect.top - localVisibleRect.top)) {
                            touchedNonScrimmable = true;
                            break;
                        }
                    }
                    if (!touchedNonScrimmable) {
                        if (listener != null) {
                            listener.onOutsideTap();
                        }
                        // The press is not dispatched to children, so nothing under the scrim
                        // reacts to it.
                        return false;
                    }
                }
                break;
            default:
                break;
        }
        try {
            return super.dispatchTouchEvent(event);
        } catch (Exception e) {
            // An exception thrown by child dispatch is recorded and the event reported as
            // unhandled instead of propagating.
            CrashlyticsUtils.recordException(e);
        }
        return false;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        switch (mode) {
            case FULL:
                if ((dimAmount > 0) && (nonScrimmingViews.size() > 0)) {
                    applyScrimColor();
                    List<Rect> nonScrimmingViewRects = getNonScrimmingViewRects();
                    for (Rect rect : nonScrimmingViewRects) {
                        // Each clip removes one non-scrimming rect, so drawPaint fills the rest of
                        // the canvas and those views stay undimmed.
                        canvas.clipRect(rect, Region.Op.DIFFERENCE);
                    }

                    canvas.drawPaint(paint);
                }
                break;
            default:
                break;
        }
    }

    public void enableScrim() {
        mode = Mode.FULL;
        dimAmount = 1.0f;
        invalidate();
    }

    public void disableScrim() {
        mode = Mode.NONE;
        setLayerType(originalLayerType, null);
        invalidate();
    }

    public void setListener(OutsideTapListener listener) {
        this.listener = listener;
    }

    public void setScrimColor(int scrimColor) {
        this.scrimColor = scrimColor;

        this.invalidate();
    }

}
