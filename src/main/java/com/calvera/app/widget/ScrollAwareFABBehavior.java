/*
 * Slides a view down out of sight while content scrolls down, and back into place on upward scroll
 * or leftover downward scroll, using a 150 ms translation animation. A shared animating flag stops
 * a new animation from starting while one runs. The view's visibility, INVISIBLE once hidden,
 * decides which direction may start next.
 */
package com.calvera.app.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import c.m.a.a.a;

public final class ScrollAwareFABBehavior extends CoordinatorLayout.c_2<View> {
    private boolean animating = false;

    public ScrollAwareFABBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Slides the view down out of sight (hide) or back up into place
    private void animateVisibility(final View view, boolean hide) {
        // The distance that moves the view fully below its resting spot. Example: height 56 and
        // bottom margin 16 give 72, so hiding animates translationY from 0 to 72 and showing from
        // 72 to 0.
        int targetMargin = view.getHeight() + ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).bottomMargin;
        int startValue = hide ? 0 : targetMargin;
        int endValue = hide ? targetMargin : 0;

        final boolean finalHide = hide;

        if (!hide) {
            // Made visible before the slide up so the motion is seen; hiding sets INVISIBLE only
            // when its animation ends.
            view.setVisibility(View.VISIBLE);
        }

        ValueAnimator animator =
                ValueAnimator.ofInt(startValue, endValue).setDuration(150);
        animator.setInterpolator(new a());
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Stops s from starting another animation until this one ends.
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (finalHide) {
                    view.setVisibility(View.INVISIBLE);
                }
                animating = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.addUpdateListener(valueAnimator -> view.setTranslationY((Integer) valueAnimator.getAnimatedValue()));
        animator.start();
    }

    @Override
    public boolean A(CoordinatorLayout coordinatorLayout,
                     View child,
                     View directTargetChild,
                     View target,
                     int axes,
                     int type) {
        // Accepts vertical axes outright and defers any other axes to the superclass.
        return axes == View.SCROLL_AXIS_VERTICAL || super.A(coordinatorLayout,
                child,
                directTargetChild,
                target,
                axes,
                type);
    }

    @Override
    public void s(CoordinatorLayout coordinatorLayout,
                           View child,
                           View target,
                           int dxConsumed,
                           int dyConsumed,
                           int dxUnconsumed,
                           int dyUnconsumed,
                           int type) {
        super.s(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);

        // Hiding needs consumed downward scroll on a visible view. Showing needs upward scroll, or
        // downward scroll left unconsumed, on an invisible view. A view that is mid-animation or
        // in another visibility state is left alone.
        if (dyConsumed > 0 && !animating && child.getVisibility() == View.VISIBLE) {
            animateVisibility(child, true);
        } else if ((dyConsumed < 0 || dyUnconsumed > 0) && !animating && child.getVisibility() == View.INVISIBLE) {
            animateVisibility(child, false);
        }
    }
}
