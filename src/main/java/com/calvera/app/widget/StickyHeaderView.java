/*
 * A header strip inside an AAppBarLayout that shows the text of the current contents item and can
 * slide in and out. setItem asks the app bar to show or hide this header. The app bar then calls
 * expand or collapse, each of which adds a height animator to the shared list and returns the
 * resulting height change. Text changes while the header is visible animate through a
 * TextSwitcher, while the first text after showing is set directly.
 */
package com.calvera.app.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.calvera.app.R;
import com.calvera.app.daos.ContentsItemDao;
import com.calvera.app.navdrawer.AAppBarLayout;

import app.util.SystemUtils;

import java.util.ArrayList;

public class StickyHeaderView extends FrameLayout implements AAppBarLayout.CollapsibleHeader {

    private ViewGroup stickyLayout;
    private TextSwitcher headerSwitcher;
    private ContentsItemDao currentItem;
    /**
     * Starts true, so the first non-null item goes through the show path in setItem.
     */
    private boolean hidden = true;

    public StickyHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.sticky_header_view, this, true);

        stickyLayout = (ViewGroup) view.findViewById(R.id.sticky_layout);

        headerSwitcher = (TextSwitcher) view.findViewById(R.id.sticky_header);
        // The factory builds the text views the TextSwitcher swaps between; setTextSize with unit
        // 0 means pixels, matching the raw dimension value.
        headerSwitcher.setFactory(() -> {
            TextView textView = new TextView(getContext());
            textView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setMaxLines(1);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_sticky_header));
            textView.setTextSize(0, getResources().getDimension(R.dimen.sticky_text_size));
            textView.setGravity(Gravity.CENTER_VERTICAL);
            return textView;
        });
        headerSwitcher.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_bottom));
        headerSwitcher.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_top));
    }

    private int getHeaderHeight() {
        return getResources().getDimensionPixelOffset(R.dimen.sticky_header_height);
    }

    /**
     * Walks up the parent chain to the nearest AAppBarLayout and returns null if there is none.
     */
    private AAppBarLayout getAAppBar() {
        ViewParent parent = getParent();
        while (parent != null) {
            if(parent instanceof AAppBarLayout) return (AAppBarLayout) parent;
            parent = parent.getParent();
        }
        return null;
    }

    /**
     * Adds an unstarted animator that shrinks the header from full height to 0 and returns
     * -headerHeight as the change it causes; hidden is set at once, but the view goes GONE only
     * when the animation ends.
     */
    @Override
    public int collapse(ArrayList<Animator> animations) {
        final int headerHeight = getHeaderHeight();
        ValueAnimator valueAnimator = ValueAnimator.ofInt(headerHeight, 0);
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                setVisibility(View.GONE);
            }
        });
        valueAnimator.addUpdateListener(animation -> {
            // The inner layout's top margin tracks the current height minus the full height, so
            // the content slides with the bottom edge. For example, a full height of 48 px at
            // value 24 gives height 24 and margin -24.
            getLayoutParams().height = (int) animation.getAnimatedValue();
            ((FrameLayout.LayoutParams) stickyLayout.getLayoutParams()).topMargin = (int) animation.getAnimatedValue() - headerHeight;
            requestLayout();
        });
        animations.add(valueAnimator);
        hidden = true;
        return -headerHeight;
    }

    @Override
    public int expand(ArrayList<Animator> animations) {
        final int headerHeight = getHeaderHeight();
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, headerHeight);
        valueAnimator.addUpdateListener(animation -> {
            getLayoutParams().height = (int) animation.getAnimatedValue();
            ((FrameLayout.LayoutParams) stickyLayout.getLayoutParams()).topMargin = (int) animation.getAnimatedValue() - headerHeight;
            requestLayout();
        });
        // Height is set to zero and the view shown before the animator runs, so the header grows
        // from nothing instead of appearing at full size.
        getLayoutParams().height = 0;
        requestLayout();
        setVisibility(View.VISIBLE);
        animations.add(valueAnimator);
        hidden = false;
        return headerHeight;
    }

    public void setItem(ContentsItemDao item) {
        // An item equal to the current one is ignored. When the header is hidden, the new text is
        // set without animation because the header itself is sliding in; when it is visible,
        // setText runs the slide-out and slide-in animations.
        if(item != null && !item.equals(currentItem)) {
            if (hidden) {
                getAAppBar().showWith(this);
                headerSwitcher.setCurrentText(SystemUtils.fromHtmlCompat(item.getText()).toString());
            } else {
                headerSwitcher.setText(SystemUtils.fromHtmlCompat(item.getText()).toString());
            }
        } else if(item == null && !hidden) {
            getAAppBar().hideWith(true, this);
        }
        currentItem = item;
    }
}
