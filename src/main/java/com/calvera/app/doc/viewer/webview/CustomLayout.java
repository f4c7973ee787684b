/*
 * An AbsoluteLayout whose children sit at explicit x/y positions, with a measure pass that sizes
 * the layout to fit one child. After measuring all children, it takes the last non-GONE child in
 * index order and adds that child's measured size to its position. It then adds padding and
 * reconciles the result with the parent's measure specs.
 */
package com.calvera.app.doc.viewer.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsoluteLayout;

// Выкладка, позволяющая встраивать в окно webview другие view
public class CustomLayout extends AbsoluteLayout
{
  /**
   * Adds nothing to AbsoluteLayout.LayoutParams beyond a public type built from width, height, x
   * and y.
   */
  @SuppressWarnings("deprecation")
  public static class CustomLayoutParams extends AbsoluteLayout.LayoutParams
  {
    public CustomLayoutParams(int width, int height, int x, int y)
    {
      super(width, height, x, y);
    }
  }

  public CustomLayout(Context context)
  {   super(context); }

  public CustomLayout(Context context, AttributeSet attrs)
  { super(context, attrs); }

  public CustomLayout(Context context, AttributeSet attrs, int defStyle)
  { super(context, attrs, defStyle);  }

  @SuppressWarnings("SuspiciousNameCombination")
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    int count = getChildCount();

    // These keep track of the space occupied by the last visible child.
    int maxHeight = 0;
    int maxWidth = 0;

    measureChildren(widthMeasureSpec, heightMeasureSpec);

    // Walks from the highest index down and stops at the first child that is not GONE, so earlier
    // children never widen the result; e.g. a last child at x=50 with width 300 gives maxWidth
    // 350.
    for (int i = count - 1; i >= 0; i--)
    {
      final View child = getChildAt(i);
      if (child.getVisibility() != GONE)
      {
        // Children must carry AbsoluteLayout params, such as CustomLayoutParams, or this cast
        // throws.
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        maxWidth = Math.max(maxWidth, lp.x + child.getMeasuredWidth());
        maxHeight = Math.max(maxHeight, lp.y + child.getMeasuredHeight());
        break;
      }
    }

    // Add padding, check against our minimum height and width and reconcile with the measure specs
    int widthSizeAndState = resolveSizeAndState(Math.max(maxWidth + getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth()), widthMeasureSpec, 0);
    int heightSizeAndState = resolveSizeAndState(Math.max(maxHeight  + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight()), heightMeasureSpec, 0);
    // resolveSizeAndState caps the size under an AT_MOST or EXACTLY spec and may set the too-small
    // state bit, which setMeasuredDimension keeps.
    setMeasuredDimension(widthSizeAndState, heightSizeAndState);
  }


}
