/*
 * Paints the rounded background behind a spoiler title, choosing between two paints by the open
 * flag.
 */
package com.calvera.news.html.a

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import androidx.core.content.ContextCompat
import com.calvera.news.R

/**
 * The rounded background of a spoiler title; an open spoiler is drawn in its own colour.
 */
internal class SpoilerBackgroundRenderer(val context: Context) {
    /**
     * A corner radius of 4dp, in pixels, used for both the x and the y radius.
     */
    private val radius = ScreenUtils.dpToPx(4, context).toFloat()
    /**
     * Both colours are resolved once, when the renderer is built, so a theme change needs a new
     * renderer.
     */
    private val closedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.news_spoiler) }
    private val openPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.news_spoiler_open) }

    fun draw(canvas: Canvas, layout: Layout, left: Float, top: Float, right: Float, bottom: Float, open: Boolean) {
        canvas.drawRoundRect(left, top, maxOf(right, layout.width + right), bottom, radius, radius, if (open) openPaint else closedPaint)
    }
}
