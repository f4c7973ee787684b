/*
 * Provides a horizontal LinearLayout that, after normal measuring, measures its first two children
 * again so that their combined width fits the available width, splitting the space when both are
 * too wide. The nested TitleLayout is an icon-and-text row that hides itself completely when given
 * empty text.
 */
package com.calvera.app.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvera.app.R;

public class DoubleViewWidthOptimizerLayout extends LinearLayout {
  public static class TitleLayout extends ConstraintLayout {
    private ImageView icon;
    private TextView text;
    private boolean iconVisible = true;

    public TitleLayout(final Context context, final AttributeSet attrs) {
      super(context, attrs);
      initViews(context, attrs);
    }

    private void initViews(Context context, AttributeSet attrs) {
      LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      inflater.inflate(R.layout.title_layout, this, true);
      icon = findViewById(R.id.icon);
      text = findViewById(R.id.text);
    }

    public String getText() {
      return (String) text.getText();
    }

    /**
     * Takes effect only at the next setText call.
     */
    public void setIconVisibility(boolean visibility) {
      this.iconVisible = visibility;
    }

    /**
     * Empty or null text hides the icon, the text and the layout itself; otherwise the icon
     * follows iconVisible.
     */
    public void setText(String t) {
      if (TextUtils.isEmpty(t)) {
        icon.setVisibility(GONE);
        text.setVisibility(GONE);
        setVisibility(GONE);
      } else {
        text.setText(t);
        icon.setVisibility(iconVisible ? VISIBLE : GONE);
        text.setVisibility(VISIBLE);
        setVisibility(VISIBLE);
      }
    }
  }

  public DoubleViewWidthOptimizerLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Returns without changes when there are fewer than two children or the second one is not
   * visible, which leaves the LinearLayout result as it is.
   */
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    if (getChildCount() < 2) {
      return;
    }

    View view1 = getChildAt(0);
    View view2 = getChildAt(1);

    if (view1 == null || view2 == null) {
      return;
    }

    if (view2.getVisibility() != VISIBLE) {
      return;
    }

    // AT_MOST with the full width lets each child report its natural width.
    int newWidthSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec),
        MeasureSpec.AT_MOST);

    view1.measure(newWidthSpec, heightMeasureSpec);
    view2.measure(newWidthSpec, heightMeasureSpec);

    int w1 = view1.getMeasuredWidth();
    int w2 = view2.getMeasuredWidth();

    int maxW = MeasureSpec.getSize(newWidthSpec);

    if (w1 + w2 <= maxW) { // both fit: leave as is
      return;
    }

    // Example with maxW 300: widths 200 and 180 are both above 150, so each gets 150. With widths
    // 200 and 80, the wider one gets 300 - 80 = 220 and the narrower keeps 80.
    int half = maxW / 2;
    if (w1 > half && w2 > half) {
      w1 = half;
      w2 = half;
    } else if (w1 > w2) {
      w1 = maxW - w2;
    } else {
      w2 = maxW - w1;
    }

    newWidthSpec = MeasureSpec.makeMeasureSpec(w1, MeasureSpec.AT_MOST);
    view1.measure(newWidthSpec, heightMeasureSpec);

    newWidthSpec = MeasureSpec.makeMeasureSpec(w2, MeasureSpec.AT_MOST);
    view2.measure(newWidthSpec, heightMeasureSpec);
  }
}
