/*
 * Frame that stacks two text groups and, on every measure, limits each back TextView to the line
 * count its paired front TextView reaches at the current size. Callers register pairs with
 * addPair, after clearPairs on each rebind, and set the front group's parent, whose margins are
 * subtracted from the available size. Only the back view is limited; the front view wraps freely.
 */
package com.calvera.app.home.downloaded;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class TextLinesCountMatcherLayout extends FrameLayout {

    private ArrayList<TextPair> items;

    private ViewGroup frontViewParent;

    public TextLinesCountMatcherLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        items = new ArrayList<>();
        // A placeholder parent with no layout params. setFrontViewParent must be called before a
        // measure that has pairs registered, because onMeasure reads the parent's margins.
        frontViewParent = new LinearLayout(getContext());
    }

    public void addPair(TextPair pair) {
        items.add(pair);
    }

    public void clearPairs() {
        items.clear();
    }

    /**
     * first is the front view that gets measured; second is the back view whose line count is
     * capped.
     */
    public static class TextPair {
        private TextView second;
        private TextView first;

        public TextPair(TextView first, TextView second) {
            this.first = first;
            this.second = second;
        }

        public TextView getSecond() {
            return second;
        }

        public TextView getFirst() {
            return first;
        }
    }

    // Measures each front view within the front parent's margins and limits its back view to the same line count
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (TextPair item : items) {
            TextView frontView = item.getFirst();
            TextView backView = item.getSecond();

            if (frontView != null && backView != null) {
                ViewGroup frontParent = frontViewParent;
                int parentWidthMeasureSpec = widthMeasureSpec;
                int parentHeightMeasureSpec = heightMeasureSpec;
                if (frontParent != null) {
                    ViewGroup.MarginLayoutParams margins = (MarginLayoutParams) frontParent.getLayoutParams();
                    // Example: a 400 px width spec with 16 px left and right margins measures the
                    // front text at 368 px, and the original spec mode is kept.
                    int parentWidth = MeasureSpec.getSize(widthMeasureSpec) - margins.leftMargin - margins.rightMargin;
                    int parentHeight = MeasureSpec.getSize(heightMeasureSpec) - margins.topMargin - margins.bottomMargin;
                    parentWidthMeasureSpec = MeasureSpec.makeMeasureSpec(parentWidth, MeasureSpec.getMode(widthMeasureSpec));
                    parentHeightMeasureSpec = MeasureSpec.makeMeasureSpec(parentHeight, MeasureSpec.getMode(heightMeasureSpec));
                }
                // The front view is measured here, before super, so its line count is available
                // now; super then measures all the children as usual.
                frontView.measure(parentWidthMeasureSpec, parentHeightMeasureSpec);
                // Example: a title that wraps to 3 lines in front caps its back copy at 3 lines,
                // so the back copy cannot run longer than the front.
                backView.setMaxLines(frontView.getLineCount());

            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    ViewGroup getFrontViewParent() {
        return frontViewParent;
    }

    /**
     * The view must have MarginLayoutParams, because onMeasure casts its layout params to that
     * type.
     */
    void setFrontViewParent(ViewGroup frontViewParent) {
        this.frontViewParent = frontViewParent;
    }
}
