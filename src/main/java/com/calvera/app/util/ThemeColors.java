/*
 * Resolves a theme color attribute to a color int, either by following a color resource reference
 * or by using the raw value, and returns -1 when the attribute does not resolve.
 */
package com.calvera.app.util;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

public class ThemeColors {

    public static int getThemeColor(int colorAttr, Context context) {
        int color = -1;
        TypedValue typedValue = new TypedValue();

        if (context.getTheme().resolveAttribute(colorAttr, typedValue, true)) {
            color = typedValue.resourceId != 0
                    ? ContextCompat.getColor(context, typedValue.resourceId)
                    : typedValue.data;
        }

        return color;
    }

}
