/*
 * Shows a list of clickable text items that collapses to the first two single-line items when the
 * full list is too tall, and expands again with an animated height change. onMeasure measures the
 * content twice, once in collapsed form and once in full, stores both heights and decides whether
 * the view is expandable. setItems clears the measured flag, so the next layout pass repeats that
 * work. collapse and expand act only once the view is expandable, and they animate the content
 * height between the two stored values. The expanded flag is kept in the saved instance state and
 * reapplied during the next measure.
 */
package com.calvera.app.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvera.app.R;

import java.util.List;

public class SeeAlsoView extends FrameLayout implements View.OnClickListener {

    private boolean expanded;
    private boolean measured;
    private boolean expandable;

    private int collapsedHeight;
    private int expandedHeight;

    private View contentView;
    private ViewGroup itemsContainer;
    private TextView titleView;
    private View expandButton;
    private ImageView expandIcon;
    private View bottomLine;
    private ValueAnimator heightAnimator;

    private ItemClickListener listener;

    /**
     * Shared by every item view: it expects each item to be a TextView, passes that view's text to
     * the listener, and does nothing while no listener is set.
     */
    private View.OnClickListener itemClickHandler = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            TextView itemView = (TextView) view;
            if(listener != null && itemView.getText() != null) {
                listener.onItemClick(itemView.getText().toString());
            }
        }
    };

    public SeeAlsoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void animateHeight(final boolean collapsing, final boolean animate) {
        // Cancelling first keeps two runs from writing the content height at once; the new
        // animator always starts from the opposite stored height, not from the current one.
        if(heightAnimator != null) heightAnimator.cancel();
        ValueAnimator animator = ValueAnimator.ofInt(collapsing ? expandedHeight : collapsedHeight, collapsing ? collapsedHeight : expandedHeight);
        heightAnimator = animator;
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                contentView.getLayoutParams().height = (int) valueAnimator.getAnimatedValue();
                contentView.requestLayout();
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // Expanding switches items to wrapped text before the height grows, and collapsing
                // keeps them wrapped until the height has shrunk, so the text does not change line
                // mode part way through the animation.
                if(!collapsing) setItemsSingleLine(false);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if(collapsing) setItemsSingleLine(true);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        // With animate false the duration is 0, but the animator still runs, so its start and end
        // callbacks still set the line mode.
        animator.setDuration(animate ? 200 : 0);
        animator.start();
    }

    private void initViews() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.see_also, this, true);


        contentView = view.findViewById(R.id.content);
        itemsContainer = (ViewGroup) view.findViewById(R.id.also_items);
        titleView = (TextView) view.findViewById(R.id.title);

        expandButton = view.findViewById(R.id.also_btn_container);
        expandButton.setOnClickListener(this);
        expandIcon = (ImageView) view.findViewById(R.id.also_btn);
        bottomLine = view.findViewById(R.id.bottom_line_single);
    }

    private void setExpandable(boolean expandable) {
        this.expandable = expandable;
        // Two or fewer items never make the view expandable, whatever the measured heights are.
        if(itemsContainer.getChildCount() <= 2) this.expandable = false;
        if(this.expandable) {
            setOnClickListener(this);
            setClickable(true);
            setItemsSingleLine(true);
            titleView.setVisibility(View.GONE);
            // Collapsed mode pins the content to the measured collapsed height; the other branch
            // lets the content wrap and shows the title and bottom line instead of the expand
            // button.
            contentView.getLayoutParams().height = collapsedHeight;
            expandButton.setVisibility(View.VISIBLE);
            expandIcon.setImageResource(R.drawable.see_also_down_85_android);
            bottomLine.setVisibility(View.GONE);
        } else {
            setOnClickListener(null);
            setClickable(false);
            titleView.setVisibility(View.VISIBLE);
            contentView.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
            expandIcon.setImageDrawable(null);
            expandButton.setVisibility(View.GONE);
            bottomLine.setVisibility(View.VISIBLE);
        }
    }

    private void setItemsSingleLine(boolean singleLine) {
        for (int i = 0; i < itemsContainer.getChildCount(); i++) {
            TextView item = (TextView) itemsContainer.getChildAt(i);
            if(singleLine) {
                item.setSingleLine(true);
                item.setEllipsize(TextUtils.TruncateAt.END);
            } else {
                item.setSingleLine(false);
                item.setEllipsize(null);
            }
        }
    }

    /**
     * Does nothing until onMeasure has made the view expandable; while collapsed, the view is
     * clickable and the title is hidden.
     */
    public void collapse(boolean animate) {
        if(expandable) {
            setOnClickListener(this);
            setClickable(true);
            expandIcon.setImageResource(R.drawable.see_also_down_85_android);
            animateHeight(true, animate);
            titleView.setVisibility(GONE);
            expanded = false;
        }
    }

    /**
     * Like collapse, this does nothing unless the view is expandable; the view stops being
     * clickable and the title shows again.
     */
    public void expand(boolean animate) {
        if(expandable) {
            setOnClickListener(null);
            setClickable(false);
            expandIcon.setImageResource(R.drawable.see_also_up_86_android);
            animateHeight(false, animate);
            titleView.setVisibility(VISIBLE);
            expanded = true;
        }
    }

    public void setItems(List<String> items, boolean collapseFirst) {
        // collapseFirst closes the old list at once, without animation, before the items are
        // replaced.
        if(collapseFirst) collapse(false);
        itemsContainer.removeAllViews();
        // Clearing measured makes the next onMeasure recompute both heights for the new items;
        // requestLayout below triggers that pass.
        measured = false;
        if(items != null) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            for (String item : items) {
                // Null or empty strings are skipped, so the child count can be smaller than the
                // list size.
                if(!TextUtils.isEmpty(item)) {
                    TextView itemView = (TextView) inflater.inflate(R.layout.see_also_item, itemsContainer, false);
                    itemView.setText(item);
                    itemView.setOnClickListener(itemClickHandler);
                    itemsContainer.addView(itemView);
                }
            }
        }
        requestLayout();
    }

    @Override
    public void onClick(View view) {
        // Only clicks from the expand button toggle the state; any other view passed in is
        // ignored.
        if(view == expandButton) {
            if (expanded) {
                collapse(true);
            } else {
                expand(true);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The two-pass measure runs once per item set, guarded by measured.
        if(!measured) {

            titleView.setVisibility(GONE);
            setItemsSingleLine(true);

            // only the first 2 items stay visible for the collapsed height
            for(int i = 2; i < itemsContainer.getChildCount(); i++) {
                itemsContainer.getChildAt(i).setVisibility(GONE);
            }

            // A height spec of 0 is MeasureSpec UNSPECIFIED with no size, so the content reports
            // its natural height for the given width.
            contentView.measure(widthMeasureSpec, 0);
            // With no items, the previous collapsedHeight is kept.
            if (itemsContainer.getChildCount() > 0) {
                collapsedHeight = contentView.getMeasuredHeight();
            }
            for(int i = 2; i < itemsContainer.getChildCount(); i++) {
                itemsContainer.getChildAt(i).setVisibility(VISIBLE);
            }
            setItemsSingleLine(false);
            titleView.setVisibility(VISIBLE);
            contentView.measure(widthMeasureSpec, 0);
            expandedHeight = contentView.getMeasuredHeight();
            int titleHeight = titleView.getMeasuredHeight();

            // The view is expandable only when the full form is taller than the collapsed form
            // plus the title. For example, collapsed 100 px, title 40 px and full 150 px give 150
            // > 140, so the view becomes expandable, while a full height of 130 px would not.
            setExpandable(expandedHeight > collapsedHeight + titleHeight);
            // Reapplies an expanded state restored from saved instance state, without animation,
            // now that both heights are known.
            if(expanded) expand(false);
            measured = true;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    // Listeners
    ///////////////////////////////////////////////////////////////////////////////////////////////

    public interface ItemClickListener {
        void onItemClick(String item);
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    // State saving-restoring
    ///////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Only a Bundle made by onSaveInstanceState is unpacked; any other state goes to the
        // superclass unchanged.
        if(state instanceof Bundle) {
            Bundle savedState = (Bundle) state;
            expanded = savedState.getBoolean("expanded");
            state = savedState.getParcelable("superState");
        }
        super.onRestoreInstanceState(state);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // The superclass state is nested under superState and the flag under expanded, the same
        // keys onRestoreInstanceState reads.
        Bundle state = new Bundle();
        state.putParcelable("superState", super.onSaveInstanceState());
        state.putBoolean("expanded", expanded);
        return state;
    }
}
