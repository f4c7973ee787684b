/*
 * Finds Annotation spans keyed news-link-type and passes each span's bounds to a link renderer. It
 * maps the start and end offsets to lines and x positions. It uses the single-line renderer when
 * both ends fall on one line and the multi-line renderer otherwise, passing the annotation value
 * as the type.
 */
package com.calvera.news.html.a

import android.content.Context
import android.graphics.Canvas
import android.text.Annotation
import android.text.Layout
import android.text.Spanned

internal class TextLinksHelper(val context: Context) {
    private val multiLineRenderer: LinkRenderer by lazy { MultiLineRenderer(context) }
    private val singleLineRenderer: LinkRenderer by lazy { SingleLineRenderer(context) }

    fun drawLinks(canvas: Canvas, text: Spanned, layout: Layout) {
        val rawAnnotations = text.getSpans(0, text.length, Annotation::class.java)
        val annotations = rawAnnotations
            .filter { it.key == "news-link-type" }

        for (annotation in annotations) {
            val type = annotation.value

            val spanStart = text.getSpanStart(annotation)
            val spanEnd = text.getSpanEnd(annotation)

            val lineFrom = layout.getLineForOffset(spanStart)
            val lineTo = layout.getLineForOffset(spanEnd)

            // Each edge moves one pixel outward by the paragraph direction. In a left-to-right
            // paragraph (direction 1), a start x of 40 becomes 39 and an end x of 100 becomes 101.
            val left = layout.getPrimaryHorizontal(spanStart) +
                    layout.getParagraphDirection(lineFrom) * (-1)
            val right = layout.getPrimaryHorizontal(spanEnd) +
                    layout.getParagraphDirection(lineTo)

            val renderer = if (lineFrom == lineTo) singleLineRenderer else multiLineRenderer

            renderer.draw(canvas, layout, lineFrom, lineTo, left, right, type)
        }
    }
}
