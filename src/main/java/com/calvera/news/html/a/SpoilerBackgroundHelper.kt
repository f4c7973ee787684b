/*
 * Paints a spoiler block's background and an open or closed triangle indicator onto a canvas.
 * drawSpoiler first has SpoilerBackgroundRenderer fill the area from the origin to the given width
 * and height. It then draws the triangle that matches the open state, shifted 16 dp right and 18
 * dp down.
 */
package com.calvera.news.html.a

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.Spanned
import androidx.core.content.res.ResourcesCompat
import com.calvera.news.resources.Drawables

internal class SpoilerBackgroundHelper(val context: Context) {
    private val spoilerBackgroundRenderer: SpoilerBackgroundRenderer by lazy { SpoilerBackgroundRenderer(context) }
    /**
     * Bounds are set once to the intrinsic size at the origin, so the triangle's position comes
     * only from the canvas translation in drawSpoiler. When the lookup yields null, drawSpoiler
     * draws no triangle.
     */
    private val triangleOpen: Drawable? by lazy {
        ResourcesCompat.getDrawable(context.resources, Drawables.triangleOpen, null)?.apply {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }
    }
    private val triangleClose: Drawable? by lazy {
        ResourcesCompat.getDrawable(context.resources, Drawables.triangleClose, null)?.apply {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }
    }

    fun drawSpoiler(
        canvas: Canvas,
        width: Float,
        height: Float,
        text: Spanned,
        layout: Layout,
        open: Boolean
    ) {
        spoilerBackgroundRenderer.draw(canvas, layout, 0f, 0f, width, height, open)

        // draw open/close triangle
        val leftOffset = ScreenUtils.dpToPx(16, context).toFloat()
        val topOffset = ScreenUtils.dpToPx(18, context).toFloat()
        val drawable = if (open) triangleOpen else triangleClose

        // The restore in finally undoes the triangle offset before the caller draws anything else.
        val restoreCount = canvas.save()

        canvas.translate(leftOffset, topOffset)

        try {
            drawable?.draw(canvas)
        } finally {
            canvas.restoreToCount(restoreCount)
        }
    }
}
