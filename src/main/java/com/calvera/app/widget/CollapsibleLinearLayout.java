/*
 * Header that only fades, never changes height, when an AAppBarLayout collapses or expands it:
 * collapse and expand each add one fade animator to the caller's list and return 0. animateFade
 * runs the same fade on its own for 200 ms with an accelerate-decelerate curve.
 */
package com.calvera.app.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.calvera.app.navdrawer.AAppBarLayout;

import java.util.ArrayList;

public class CollapsibleLinearLayout extends LinearLayout implements AAppBarLayout.CollapsibleHeader {
    public CollapsibleLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The animated value runs from 1 to 0 when showing and from 0 to 1 when hiding, and alpha is
     * set to 1 minus it, so alpha goes 0 to 1 or 1 to 0. The view becomes VISIBLE at the start and
     * INVISIBLE at the end of a hide. When hiding a view that is already INVISIBLE, no listeners
     * are attached, so the returned animator changes nothing.
     */
    private Animator createFadeAnimator(final boolean showing) {
        final ValueAnimator a = ValueAnimator.ofFloat(showing ? 1 : 0,
                showing ? 0 : 1);
        if (getVisibility() != View.INVISIBLE || showing) {
            a.addUpdateListener(animation -> setAlpha(1 - (Float) animation.getAnimatedValue()));
            a.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    setVisibility(VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (!showing) {
                        setVisibility(INVISIBLE);
                    }
                }
            });
        }

        return a;
    }

    @Override
    public int collapse(ArrayList<Animator> animators) {
        animators.add(createFadeAnimator(false));
        // 0 tells the app bar that collapsing leaves this header's height unchanged.
        return 0;
    }

    @Override
    public int expand(ArrayList<Animator> animators) {
        animators.add(createFadeAnimator(true));
        return 0;
    }

    public void animateFade(boolean showing) {
        final Animator fadeAnimator = createFadeAnimator(showing);
        fadeAnimator.setInterpolator(AnimationUtils.loadInterpolator(getContext(), android.R.interpolator.accelerate_decelerate));
        fadeAnimator.setDuration(200);
        fadeAnimator.start();
    }
}
