/*
 * A NewsTextView that paints a spoiler background and indicator under its content. Setting isOpen
 * redraws it.
 */
package com.calvera.news.html.a

import android.content.Context
import android.graphics.Canvas
import android.text.Spanned

internal class SpoilerTextView(context: Context) : NewsTextView(context) {
    private val spoilerBackgroundHelper by lazy { SpoilerBackgroundHelper(context) }

    override fun onDraw(canvas: Canvas) {
        val spanned = text
        val layout = layout

        if (spanned is Spanned && layout != null) {
            // Drawn before super.onDraw, so the background sits under both the link decorations
            // and the text.
            spoilerBackgroundHelper.drawSpoiler(
                canvas,
                width = totalPaddingLeft + totalPaddingRight.toFloat(),
                height = height.toFloat(),
                spanned,
                layout,
                isOpen
            )
        }
        super.onDraw(canvas)
    }

    var isOpen = false
        set(value) {
            field = value
            // invalidate schedules a redraw so the background and triangle show the new state.
            this.invalidate()
        }
}
