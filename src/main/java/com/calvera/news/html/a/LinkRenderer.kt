/*
 * Draws link underlines by hand on a canvas under a text layout, because NewsLinkBuilder turns the
 * span's own underline off. Each subclass decides which lines a link covers. Both draw through
 * underline, which places a bar one thickness high below the baseline, in a paint chosen by the
 * link's type.
 */
package com.calvera.news.html.a

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import androidx.core.content.ContextCompat
import com.calvera.news.R

/**
 * Underlines a link under its text; the colour tells the kind of link ("doc", "article", ...).
 */
internal abstract class LinkRenderer(val context: Context) {
    /**
     * Paints are cached by link type, so each type's paint is made once per renderer.
     */
    private val paints = mutableMapOf<String, Paint>()

    /**
     * One dp in pixels, raised to 1 when the conversion truncates to 0 on low-density screens.
     */
    protected val thickness = ScreenUtils.dpToPx(1, context).coerceAtLeast(1).toFloat()

    /**
     * Only TYPE_DOC gets the doc colour; every other type string shares the plain link colour.
     */
    protected fun paint(type: String): Paint = paints.getOrPut(type) {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(
                context,
                if (type == NewsLinkBuilder.TYPE_DOC) R.color.news_link_doc else R.color.news_link
            )
        }
    }

    protected fun underline(canvas: Canvas, layout: Layout, line: Int, left: Float, right: Float, type: String) {
        // The bar starts two thicknesses below the baseline. With a thickness of 2 px it spans
        // from baseline+4 to baseline+6.
        val y = layout.getLineBaseline(line) + thickness * 2
        canvas.drawRect(left, y, right, y + thickness, paint(type))
    }

    abstract fun draw(canvas: Canvas, layout: Layout, lineFrom: Int, lineTo: Int, left: Float, right: Float, type: String)
}

internal class SingleLineRenderer(context: Context) : LinkRenderer(context) {
    /**
     * left and right are the link's horizontal bounds on that one line; lineTo is not read.
     */
    override fun draw(canvas: Canvas, layout: Layout, lineFrom: Int, lineTo: Int, left: Float, right: Float, type: String) {
        underline(canvas, layout, lineFrom, left, right, type)
    }
}

/**
 * The first line is underlined from the link's start, the middle lines whole, the last one up to
 * the link's end.
 */
internal class MultiLineRenderer(context: Context) : LinkRenderer(context) {
    override fun draw(canvas: Canvas, layout: Layout, lineFrom: Int, lineTo: Int, left: Float, right: Float, type: String) {
        underline(canvas, layout, lineFrom, left, layout.getLineRight(lineFrom), type)
        // Lines strictly between the first and the last are underlined from the left to the right
        // edge of their text.
        for (line in lineFrom + 1 until lineTo) {
            underline(canvas, layout, line, layout.getLineLeft(line), layout.getLineRight(line), type)
        }
        underline(canvas, layout, lineTo, layout.getLineLeft(lineTo), right, type)
    }
}
