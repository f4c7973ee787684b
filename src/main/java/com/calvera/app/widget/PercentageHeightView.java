/*
 * Provides a view whose measured height is capped at a fraction, read from a resource, of the
 * height its parent offers.
 */
package com.calvera.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.calvera.app.R;

public class PercentageHeightView extends View {
  private float heightPercent = 1.0f;

  public PercentageHeightView(Context context, AttributeSet attrs) {
    super(context, attrs);
    readAttributes(context, attrs);
  }

  /**
   * The attribute is a reference to a resource whose value is read as a float; without it the
   * fraction is 1.0, meaning the full height.
   */
  private void readAttributes(Context context, AttributeSet attrs) {
    TypedArray a = context.getTheme().obtainStyledAttributes(
        attrs,
        R.styleable.PercentageHeightView,
        0, 0);

    try {
      int id = a.getResourceId(0, -1);
      if (id != -1) {
        TypedValue tv = new TypedValue();
        context.getResources().getValue(id, tv, true);
        heightPercent = tv.getFloat();
      } else {
        heightPercent = 1.0f;
      }
    } finally {
      a.recycle();
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Example: the parent offers 800 px and the fraction is 0.5, so the view gets at most 400 px.
    // The mode is always set to AT_MOST, whatever mode came in.
    heightMeasureSpec =
        MeasureSpec.makeMeasureSpec(
            (int) (heightPercent * MeasureSpec.getSize(heightMeasureSpec)), 
            MeasureSpec.AT_MOST);
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }
}
