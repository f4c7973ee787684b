/*
 * Converts dp to whole pixels by the screen density, and tells wide screens from narrow ones.
 */
package com.calvera.news.html.a

import android.content.Context
import android.util.TypedValue

object ScreenUtils {
    /**
     * The result is truncated, so 1dp at density 0.75 gives 0 px.
     */
    fun dpToPx(dp: Int, context: Context): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()
}

internal fun Int.dp(context: Context): Int = ScreenUtils.dpToPx(this, context)

/**
 * Tablets and landscape phones lay attachments out wide.
 */
internal fun isWideScreen(context: Context): Boolean = context.resources.configuration.screenWidthDp >= 600
