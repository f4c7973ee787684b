/*
 * Animates a toolbar between a tall form and a short form, driven through the CollapsibleHeader
 * interface of an enclosing AAppBarLayout. expand switches to the short form and collapse switches
 * back. Each call fills the caller's list with animators for title text size, navigation icon
 * scale and width, action view width, toolbar height, content inset, title end margin and end
 * padding. It then returns the height change. The tall-form sizes are read from the live layout
 * once, on the first call. The collapsed flag flips before any animator runs. While the toolbar is
 * short, a click on it asks the enclosing app bar to hide.
 */
package com.calvera.app.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import com.calvera.app.R;
import com.calvera.app.navdrawer.AAppBarLayout;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Toolbar that supports animated collapsing and expanding of appbar
 */
public class AnimatingCollapsibleToolbar extends Toolbar implements AAppBarLayout.CollapsibleHeader {
    /**
     * Set to true by expand and to false by collapse. Each method returns early unless the toolbar
     * is in the opposite state, so the two must alternate.
     */
    private boolean collapsed;
    private boolean animationDisabled;
    /**
     * Set once by captureDimensions. From then on every animation reuses the values below, so they
     * reflect the layout at the first expand or collapse.
     */
    private boolean metricsCaptured;
    private int expandedInsetStart;
    private int expandedTitleMarginEnd;
    private int expandedPaddingEnd;
    /**
     * Pixel sizes. expandedHeight is the toolbar's height at capture time, while collapsedHeight
     * and both action widths come from dimension resources.
     */
    private int expandedHeight;
    private int collapsedHeight;
    private float expandedTextSize;
    private float collapsedTextSize;
    private int actionButtonWidth;
    private int actionButtonCollapsedWidth;

    public AnimatingCollapsibleToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Walks up the view parents and returns the nearest AAppBarLayout, or null when the toolbar is
     * not inside one.
     */
    private AAppBarLayout getAAppBar() {
        ViewParent parent = getParent();
        while (parent != null) {
            if (parent instanceof AAppBarLayout) {
                return (AAppBarLayout) parent;
            }

            parent = parent.getParent();
        }

        return null;
    }

    /**
     * Hides the app bar when the toolbar is clicked
     */
    private View.OnClickListener collapseClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AAppBarLayout aAppBar = getAAppBar();
            aAppBar.hide(true);
        }
    };

    /**
     * Only expand checks this flag. collapse still runs when it is set, so a toolbar already in
     * the short form can always return to the tall form.
     */
    public void setAnimationDisabled(boolean animationDisabled) {
        this.animationDisabled = animationDisabled;
    }

    public boolean isAnimationDisabled() {
        return animationDisabled;
    }

    public boolean isCollapsed() {
        return collapsed;
    }

    /**
     * Builds four int animators, each running from the start value to the end value of the chosen
     * direction. For example, with a tall height of 168 px and a short height of 112 px, the
     * height animator goes from 168 to 112 when isExpanding is true, and from 112 to 168
     * otherwise.
     */
    private Collection<Animator> createHeightAnimators(boolean isExpanding) {
        Collection<Animator> result = new ArrayList<>();

        // height of the toolbar
        ValueAnimator heightAnimator = ValueAnimator.ofInt(isExpanding ? expandedHeight : collapsedHeight, isExpanding ? collapsedHeight : expandedHeight);
        heightAnimator.addUpdateListener((animation) -> {
            getLayoutParams().height = (int) animation.getAnimatedValue();
        });
        result.add(heightAnimator);

        // left margin of the title and icon
        ValueAnimator toolbarMarginAnimator = ValueAnimator.ofInt(isExpanding ? getContentInsetStartWithNavigation() : collapsedHeight, isExpanding ? collapsedHeight : expandedInsetStart);
        toolbarMarginAnimator.addUpdateListener((animation) -> {
                    setContentInsetStartWithNavigation((int) animation.getAnimatedValue());
                }

        );
        result.add(toolbarMarginAnimator);

        // right margin of the textview to allow space for action button
        ValueAnimator titleMarginAnimator = ValueAnimator.ofInt(isExpanding ? expandedTitleMarginEnd : 0, isExpanding ? 0 : expandedTitleMarginEnd);
        titleMarginAnimator.addUpdateListener((animation) -> {
            this.setTitleMargin(getTitleMarginStart(), getTitleMarginTop(), (int) animation.getAnimatedValue(), getTitleMarginBottom());
        });
        result.add(titleMarginAnimator);

        // padding-end to prevent overlapping of text and action button
        ValueAnimator paddingAnimator = ValueAnimator.ofInt(isExpanding ? expandedPaddingEnd : 0, isExpanding ? 0 : expandedPaddingEnd);
        paddingAnimator.addUpdateListener((animation) -> {
            // Uses the physical right side, matching getPaddingRight, from which
            // expandedPaddingEnd was captured.
            setPadding(getPaddingLeft(), getPaddingTop(), (int)animation.getAnimatedValue(), getPaddingBottom());
        });
        result.add(paddingAnimator);

        return result;
    }

    /**
     * Creates animators for the navigation icon and action items
     * @param isExpanding expand or collapse
     * @return collection of animations
     */
    private Collection<Animator> createNavigationAnimators(boolean isExpanding) {
        Collection<Animator> result = new ArrayList<>();

        // Found by scanning the children for an ImageButton. Without one, no scale or width
        // animators are made for it.
        View navigationView = getNavigationView();
        if(navigationView != null) {

            // icon safe scaling to fit collapsed toolbar height
            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(navigationView, View.SCALE_X, isExpanding ? 1.0f : 0.75f, isExpanding ? 0.75f : 1f);
            // The icon shrinks to three quarters of its size in the short form and returns to full
            // size in the tall form.
            ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(navigationView, View.SCALE_Y, isExpanding ? 1.0f : 0.75f, isExpanding ? 0.75f : 1f);
            result.add(scaleXAnimator);
            result.add(scaleYAnimator);

        // The button width runs over the same range as the toolbar height, so the button stays as
        // wide as the bar is tall.
        ValueAnimator navigationAnimator = ValueAnimator.ofInt(isExpanding ? expandedHeight : collapsedHeight, isExpanding ? collapsedHeight : expandedHeight);
        navigationAnimator.addUpdateListener((animation) -> {
            navigationView.getLayoutParams().width = (int) animation.getAnimatedValue();
            navigationView.requestLayout();
        });
        result.add(navigationAnimator);
        }

         // Reads the action view of the first menu item, so the menu needs at least one item when
         // these animators are built.
         View actionGroupView = getMenu().getItem(0).getActionView();
         if(actionGroupView != null) {
            // Switches between the two resource widths, for example to keep the action view
            // narrower in the short form.
            ValueAnimator actionGroupAnimator = ValueAnimator.ofInt(isExpanding ? actionButtonWidth : actionButtonCollapsedWidth, isExpanding ? actionButtonCollapsedWidth : actionButtonWidth);
            actionGroupAnimator.addUpdateListener((animation) -> {
                actionGroupView.getLayoutParams().width = (int) animation.getAnimatedValue();
                actionGroupView.requestLayout();
            });
            result.add(actionGroupAnimator);
        }

        return result;
    }

    /**
     * Both ends are in pixels. getTextSize returns px and the collapsed size comes from
     * getDimensionPixelSize, so COMPLEX_UNIT_PX keeps them consistent.
     */
    private Animator createTitleAnimator(boolean isExpanding) {
        ValueAnimator titleAnimator = ValueAnimator.ofFloat(isExpanding ? expandedTextSize : collapsedTextSize, isExpanding ? collapsedTextSize : expandedTextSize);
        titleAnimator.addUpdateListener((animation) -> {
            // The title view is looked up again on every frame rather than kept from the start.
            TextView textView = getTitleTextView();
            textView.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, (float) animation.getAnimatedValue());
        });
        return titleAnimator;
    }

    /**
     * Records the tall-form measurements from the current layout, so the first call must happen
     * while the toolbar is still tall and already laid out.
     */
    private void captureDimensions(View titleView) {
        if (titleView != null) {
            Resources res = getContext().getResources();
            // getHeight reads 0 until the toolbar has been laid out, and that value would then
            // become the tall height.
            expandedHeight = getHeight();

            // record dimensions and text size before animation
            expandedInsetStart = getContentInsetStartWithNavigation();
            expandedTitleMarginEnd = getTitleMarginEnd();
            expandedPaddingEnd = getPaddingRight();

            actionButtonWidth = res.getDimensionPixelSize(R.dimen.toolbar_actionbutton_width);
            actionButtonCollapsedWidth = res.getDimensionPixelSize(R.dimen.toolbar_actionbutton_collapsed_width);
            collapsedHeight = res.getDimensionPixelSize(R.dimen.doc_toolbar_collapsed_height);

                TextView textView = getTitleTextView();
                if (textView != null) {
                    expandedTextSize = textView.getTextSize();
                    collapsedTextSize = res.getDimensionPixelSize(R.dimen.doc_toolbar_collapsed_textsize);
                }
            // Marks the capture as done, so later layout changes no longer affect the stored
            // sizes.
            metricsCaptured = true;
        }
    }

    /**
     * Getter for child textview with actual title
     */
    private TextView getTitleTextView() {
        // Scans the children from the end, so the last TextView child wins. The first index tried
        // is one past the end, where getChildAt yields null and the instanceof test skips it.
        for (int i = getChildCount(); i >= 0; i--) {
            View childView = getChildAt(i);
            if (childView instanceof TextView) {
                return (TextView) childView;
            }
        }
        return null;
    }

    private View getNavigationView() {
        // Uses the same reverse scan and returns the last ImageButton child as the navigation
        // button.
        for (int i = getChildCount(); i >= 0; i--) {
            View childView = getChildAt(i);
            if (childView instanceof ImageButton) {
                return childView;
            }
        }
        return null;
    }

    private View getActionMenuView() {
        // Uses the same reverse scan to find the last ActionMenuView child.
        for (int i = getChildCount(); i >= 0; i--) {
            View childView = getChildAt(i);
            if (childView instanceof ActionMenuView) {
                return childView;
            }
        }
        return null;
    }

    @Override
    public int expand(ArrayList<Animator> animations) {

        // measure title text view, load its metrics for height and margin
        if (getTitleTextView() == null || isAnimationDisabled() || collapsed) {
            return 0;
        }

        if(!metricsCaptured) {
            captureDimensions(getTitleTextView());
        }

        // attach collapse click
        this.setOnClickListener(collapseClickListener);

        // The state flips before the animators start, so a repeated expand during the animation
        // returns 0 at once.
        collapsed = true;
        animations.add(createTitleAnimator(true));
        animations.addAll(createNavigationAnimators(true));
        animations.addAll(createHeightAnimators(true));

        // Negative, because the short form is lower. For example, 112 - 168 = -56 px.
        return collapsedHeight - expandedHeight;
    }

    @Override
    public int collapse(ArrayList<Animator> animations) {

        // Needs only the short form to be active. The animation-disabled flag is not consulted
        // here.
        if (getTitleTextView() == null || !collapsed) {
            return 0;
        }

        if(!metricsCaptured) {
            captureDimensions(getTitleTextView());
        }

        // detach collapse click
        this.setOnClickListener(null);

        collapsed = false;
        animations.add(createTitleAnimator(false));
        animations.addAll(createNavigationAnimators(false));
        animations.addAll(createHeightAnimators(false));

        // Mirrors expand's result with a positive value. For example, 168 - 112 = 56 px.
        return expandedHeight - collapsedHeight;
    }

    /**
     * Assigns a fixed id to the title text view.
     */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);

        // Looked up after super.setTitle, so a title view created by that call also gets the id.
        // The id is reapplied on every call.
        final TextView textView = getTitleTextView();
        if (textView != null) {
            textView.setId(3340);
        }
    }
}
