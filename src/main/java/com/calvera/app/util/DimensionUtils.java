/*
 * Converts dp to whole pixels with the context's display metrics, rounding to nearest: at density
 * 1.5, 3 dp is 4.5 px, which gives 5.
 */
package com.calvera.app.util;

import android.content.Context;
import android.util.TypedValue;

public class DimensionUtils {
    public static int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }
}
