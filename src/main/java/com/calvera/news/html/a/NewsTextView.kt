/*
 * A text view that draws link decorations under its text and adds one dp to its measured height.
 * Before the normal text drawing, onDraw shifts the canvas past the left and top padding so
 * TextLinksHelper can work in layout coordinates.
 */
package com.calvera.news.html.a

import android.content.Context
import android.graphics.Canvas
import android.text.Spanned
import androidx.appcompat.widget.AppCompatTextView

internal open class NewsTextView(context: Context) : AppCompatTextView(context) {
    private val textLinksHelper by lazy { TextLinksHelper(context) }

    override fun onDraw(canvas: Canvas) {
        val spanned = text
        val layout = layout

        if (spanned is Spanned && layout != null) {
            val linesToTranslateX = totalPaddingLeft
            val linesToTranslateY = totalPaddingTop
            // Saving here and restoring in finally keeps the translation out of super.onDraw, even
            // if link drawing throws.
            val translateLayerCanvasState = canvas.save()

            canvas.translate(linesToTranslateX.toFloat(), linesToTranslateY.toFloat())

            try {
                textLinksHelper.drawLinks(canvas, spanned, layout)
            } finally {
                canvas.restoreToCount(translateLayerCanvasState)
            }
        }

        // Called last, so the text paints over the link decorations.
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // add 1 dp to the measured height
        val width = measuredWidth
        val height = measuredHeight + ScreenUtils.dpToPx(1, context)

        setMeasuredDimension(width, height)
    }
}
