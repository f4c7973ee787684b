/*
 * An app bar that shows or hides by playing one AnimatorSet built from handler-supplied animators,
 * started directly or by accumulated scroll distance. animate collects animators and height
 * offsets from the chosen handlers, ends any running set, and tells the ScrollListener when the
 * set starts and ends. Height reporting on layout changes is paused while a set runs. The shown
 * flag gates show(), hide() and scroll handling.
 */
package com.calvera.app.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.calvera.app.core.DeviceTypes;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * AppBarLayout with custom hide, show and scrolling behaviors.
 * <p>
 * The animation is built by AnimatorHandlers, registered by the registerAnimatorHandler method.
 * <p>
 * The animation can also be started automatically when scrolling happens,
 * see {@link #setScrollOffset(int)} method.
 */

public class AAppBarLayout extends AppBarLayout {

    private ArrayList<AnimatorHandler> animatorHandlers = new ArrayList<>();
    private AnimatorSet animatorSet;
    private ScrollListener listener;
    // Set when a show() animation ends and cleared when a hide() animation ends.
    private boolean shown;
    /**
     * Scroll distance gathered in the current direction. It is cleared when the direction flips.
     */
    private int scrollOffset;
    private OnLayoutChangeListener layoutChangeListener;

    public AAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addLayoutChangeListener();
    }

    /**
     * Each handler appends its animators and returns a height offset, and the offsets are summed.
     * For example, handlers returning 40 and 16 give 56, which the listener receives when the set
     * starts.
     */
    private void animate(boolean show, int duration, List<AnimatorHandler> animatorHandlers, boolean chkHidden) {
        ArrayList<Animator> animators = new ArrayList<>();
        int offset = 0;

        for (AnimatorHandler handler : animatorHandlers) {
            if (show) {
                offset += handler.addShowAnimators(animators);
            } else {
                offset += handler.addHideAnimators(animators);
            }
        }

        // end() jumps the running set to its final values and fires its end callback. That
        // reattaches the layout listener, and may set shown, before the new set is built.
        cancelAnimation();

        animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
        animatorSet.setDuration(duration);
        animatorSet.setInterpolator(AnimationUtils.loadInterpolator(getContext(),
                android.R.interpolator.accelerate_decelerate));

        final int heightOffset = offset;
        animatorSet.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animation) {
                // Detaches height reporting for the length of the animation. onAnimationEnd
                // attaches it again.
                if (layoutChangeListener != null)
                    removeOnLayoutChangeListener(layoutChangeListener);

                if (listener != null) {
                    listener.onAnimationStart2(heightOffset, duration, animatorHandlers);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // showWith and hideWith pass false, so animating only selected handlers never
                // changes the shown flag.
                if (chkHidden) {
                    shown = show;
                }

                if (layoutChangeListener != null)
                    addOnLayoutChangeListener(layoutChangeListener);
                if (listener != null) {
                    listener.onAnimationEnd2();
                }
            }

        });

        animatorSet.start();
    }

    private void cancelAnimation() {
        // Only a set that has been started is ended. A null set or one that has already finished
        // is left alone.
        if (animatorSet != null && animatorSet.isStarted()) {
            animatorSet.end();
        }
    }

    private void addLayoutChangeListener() {
        layoutChangeListener =
                (View v, int left, int top, int right, int bottom, int oldLeft,
                 int oldTop, int oldRight, int oldBottom) ->
                        onLayoutChanged(v, left, top, right, bottom, oldLeft,
                                oldTop, oldRight, oldBottom)
        ;

        addOnLayoutChangeListener(layoutChangeListener);
    }

    private void onLayoutChanged(View v, int left, int top, int right, int bottom, int oldLeft,
                                 int oldTop, int oldRight, int oldBottom) {
        if (listener != null) {
            // Reports the current height on every layout change. The bounds arguments are not
            // used.
            listener.onHeightChanged(getHeight());
        }
    }

    public void registerAnimatorHandler(AnimatorHandler ah) {
        animatorHandlers.add(ah);
    }

    public void show() {
        if (!shown) {
            // Runs for 200 ms. Because shown flips only when a set ends, calling this again during
            // a running show ends that set and starts a new one.
            animate(true, 200, animatorHandlers, true);
        }
    }

    public void showWith(AnimatorHandler ...ah) {
        animate(true, 200, Arrays.asList(ah), false);
    }

    public void hide(boolean animationEnabled) {
        if (shown) {
            // With animation disabled the duration is 0, so the set finishes at once but still
            // runs its start and end callbacks.
            animate(false, animationEnabled ? 200 : 0, animatorHandlers, true);
        }
    }

    public void hideWith(boolean animationEnabled, AnimatorHandler ...ah) {
        animate(false, animationEnabled ? 200 : 0,
                    Arrays.asList(ah), false);
    }

    protected Boolean isAutoAnimationAllowed() {
        // True only on phones in portrait orientation.
        return !DeviceTypes.isTablet(getContext()) && !DeviceTypes.isLandscape(getContext());
    }

    public boolean isHidden() {
        return !shown;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelAnimation();
    }

    public void setListener(ScrollListener listener) {
        this.listener = listener;
    }

    /**
     * Check whether scrolling exceeds the barrier and show/hide the appbar automatically.
     * @param verticalOffset relative vertical scroll offset
     */
    public void setScrollOffset(int verticalOffset) {
        // On tablets or in landscape, scroll-driven animation runs only when shown is set.
        if (!isAutoAnimationAllowed() && !shown) {
            return;
        }

        final int barrier = 150;

        // With a barrier of 150, a hidden bar given offsets 60, 60 and 40 sums to 160, so the
        // third call shows it. An offset of 0 takes the else branch and clears any positive sum.
        if (verticalOffset > 0) {
            if (scrollOffset < 0) {
                scrollOffset = 0;
            }

            if (!shown) {
                scrollOffset += verticalOffset;
                if (Math.abs(scrollOffset) > barrier) {
                    show();
                }
            }
        } else {
            if (scrollOffset > 0) {
                scrollOffset = 0;
            }

            if (shown) {
                scrollOffset += verticalOffset;
                if (Math.abs(scrollOffset) > barrier) {
                    hide(true);
                }
            }
        }
    }

    /**
     * The handler list passed on animation start is the one given to animate: either all
     * registered handlers or the ones passed to showWith or hideWith.
     */
    public interface ScrollListener {
        void onAnimationStart2(int heightOffset, long duration, List<?> animatorHandlers);

        void onAnimationEnd2();

        void onHeightChanged(int height);
    }

    /**
     * Each method appends animators to the shared list and returns the height offset it
     * contributes to the total.
     */
    public interface AnimatorHandler {
        int addShowAnimators(ArrayList<Animator> animators);

        int addHideAnimators(ArrayList<Animator> animators);
    }
}
