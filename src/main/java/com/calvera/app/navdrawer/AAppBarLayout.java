/*
 * Collapses and expands an app bar by letting registered collapsible headers add their animators
 * to one shared animator set, and reports the animation and the bar's height to one listener.
 * `show()` and `hide()` animate every registered part and flip the `expanded` flag when the set
 * ends. `showWith()` and `hideWith()` animate only the given parts and leave the flag alone.
 * `setScrollOffset()` adds up scroll deltas and calls `show()` or `hide()` once the running total
 * passes 150 in one direction.
 */
package com.calvera.app.navdrawer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;

import com.calvera.app.core.DeviceUtils;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * {@link AppBarLayout} wrapper
 * If all animated parts are "expanded" {@link #hide(boolean)} or {@link #show()} can be used to animate header's collapse or expand
 * It detects whether layout was scrolled and will auto hide or show on scroll up or down. Use {@link #setScrollOffset(int)}
 * from the onScrollChange callback */
public class AAppBarLayout extends AppBarLayout {
	/**
	 * On desktop and TV builds this is false, and `setScrollOffset()` returns at once, so
	 * scrolling never moves the bar.
	 */
	private static final boolean scrollHidingEnabled = !(DeviceUtils.isDesktop() || DeviceUtils.isTv());
	/**
	 * Running sum of scroll deltas in the current direction: positive while showing, negative
	 * while hiding; a change of direction resets it to 0.
	 */
	private int scrollOffset;
	/**
	 * Starts false, so `hide()` does nothing until a `show()` animation has ended.
	 */
	private boolean expanded;
	private AnimatorSet animatorSet;
	private ArrayList<CollapsibleHeader> animationParts;
	private @Nullable
	StateListener stateListener;
	private @Nullable
	View.OnLayoutChangeListener heightChangeListener;

	public AAppBarLayout(Context context, AttributeSet attrs) {
		super(context, attrs);

		animationParts = new ArrayList<>();
		setupHeightListener(context);
	}

	@SuppressWarnings("TypeMayBeWeakened")
	private void animateParts(boolean expand, int duration, List<CollapsibleHeader> headers, boolean updateExpanded) {
		ArrayList<Animator> animators = new ArrayList<>();
		int totalHeight = 0;

		for (CollapsibleHeader header : headers) {
			totalHeight += expand ? header.expand(animators) : header.collapse(animators);
		}

		// Ending a running set fires its `onAnimationEnd`, which stores its `expanded` value and
		// adds the height listener back, before the new set replaces it.
		cancelAnimation();

		animatorSet = new AnimatorSet();
		animatorSet.playTogether(animators);
		animatorSet.setDuration(duration);
		animatorSet.setInterpolator(AnimationUtils.loadInterpolator(getContext(), android.R.interpolator.accelerate_decelerate));

		final int capturedHeight = totalHeight;
		animatorSet.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationStart(Animator animator) {
				// Layout changes during the animation would report every in-between height, so the
				// listener is detached until the set ends.
				if (heightChangeListener != null) {
					removeOnLayoutChangeListener(heightChangeListener);
				}

				if (stateListener != null) {
					stateListener.onAnimationStart(capturedHeight, duration, headers);
				}
			}

			@Override
			public void onAnimationEnd(Animator animator) {
				// Only the full `show()` and `hide()` calls record the state; partial calls keep
				// the flag as it was.
				if (updateExpanded) {
					expanded = expand;
				}

				if (heightChangeListener != null) {
					addOnLayoutChangeListener(heightChangeListener);
				}

				if (stateListener != null) {
					stateListener.onAnimationEnd();
				}
			}
		});
		animatorSet.start();
	}

	private void cancelAnimation() {
		if (animatorSet != null && animatorSet.isStarted()) {
			animatorSet.end();
		}
	}

	private void setupHeightListener(Context context) {
		// Only non-tablet devices get a height listener; on tablets `onHeightChanged` is never
		// called.
		if (!DeviceUtils.isTablet(context)) {
			// Fires on every layout pass of this bar, including ones where the height did not
			// change.
			heightChangeListener = (view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
				if (stateListener != null) {
					stateListener.onHeightChanged(getHeight());
				}
			};

			addOnLayoutChangeListener(heightChangeListener);
		}
	}

	public void show() {
		if (!expanded) {
			animateParts(true, 200, animationParts, true);
		}
	}

	/** Animate only provided parts, without changing the expanded state */
	public void showWith(CollapsibleHeader... parts) {
		animateParts(true, 200, Arrays.asList(parts), false);
	}

	public void hide(boolean animate) {
		if (expanded) {
			// A zero duration still runs through the animator set, so the listener callbacks and
			// the `expanded` update happen as usual.
			animateParts(false, animate ? 200 : 0, animationParts, true);
		}
	}

	public void hideWith(boolean animate, CollapsibleHeader... parts) {
		animateParts(false, animate ? 200 : 0, Arrays.asList(parts), false);
	}

	public boolean isExpanded() {
		return expanded;
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();

		cancelAnimation();
	}

	public void setListener(StateListener stateListener) {
		this.stateListener = stateListener;
	}

	/**
	 * Example while collapsed: offsets 60, 60 and 40 sum to 160, which is above 150, so `show()`
	 * runs. A single negative offset after that resets the sum to 0 and starts counting toward
	 * `hide()`.
	 */
	public void setScrollOffset(int offset) {
		if (!scrollHidingEnabled) {
			return;
		}

		if (offset > 0) {
			// A leftover negative sum from the hiding direction is dropped, so every change of
			// direction starts counting from zero.
			if (scrollOffset < 0) {
				scrollOffset = 0;
			}

			if (!expanded) {
				scrollOffset += offset;

				if (Math.abs(scrollOffset) > 150) {
					show();
				}
			}
		}
		else {
			if (scrollOffset > 0) {
				scrollOffset = 0;
			}

			if (expanded) {
				scrollOffset += offset;

				if (Math.abs(scrollOffset) > 150) {
					hide(true);
				}
			}
		}
	}

	public void addAnimationPart(CollapsibleHeader part) {animationParts.add(part);}

	public interface StateListener {
		void onAnimationStart(int height, long duration, List<?> headers);

		void onAnimationEnd();

		void onHeightChanged(int height);
	}

	public interface CollapsibleHeader {
		/** Returns height of expanded view */
		int expand(ArrayList<Animator> animators);

		/** Returns height of collapsed view */
		int collapse(ArrayList<Animator> animators);

	}
}
