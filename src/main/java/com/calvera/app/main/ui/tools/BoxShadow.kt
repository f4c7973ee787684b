/*
 * Paints a shadow on the canvas behind the content. The clip, when asked for, is chained after
 * drawBehind, so it cuts the content but not the shadow, which may reach past the bounds.
 */
package com.calvera.app.main.ui.tools

import android.graphics.BlurMaskFilter
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

/**
 * Draws a shadow of [shape] behind the content: grown by [spread], moved by [offset] and blurred
 * by [blurRadius]. With [clip] the content is clipped to the shape.
 */
fun Modifier.boxShadow(
    color: Color,
    blurRadius: Dp = 0.dp,
    offset: DpOffset = DpOffset(0.dp, 0.dp),
    spread: Dp = 0.dp,
    shape: Shape = RectangleShape,
    clip: Boolean = false,
): Modifier = drawBehind {
    val spreadPx = spread.toPx()
    // The outline is built 2·spread larger on each axis; with a 100×40 px box and a 4 px spread it
    // is 108×48.
    val outline = shape.createOutline(
        Size(size.width + 2 * spreadPx, size.height + 2 * spreadPx), layoutDirection, this
    )
    val paint = Paint().apply {
        this.color = color
        if (blurRadius > 0.dp) {
            asFrameworkPaint().maskFilter = BlurMaskFilter(blurRadius.toPx(), BlurMaskFilter.Blur.NORMAL)
        }
    }
    drawIntoCanvas { canvas ->
        canvas.save()
        // Moving back by the spread centres the grown outline, so in that example it spans -4 to
        // 104 across and -4 to 44 down, before the offset is added.
        canvas.translate(offset.x.toPx() - spreadPx, offset.y.toPx() - spreadPx)
        canvas.drawOutline(outline, paint)
        canvas.restore()
    }
}.let { if (clip) it.clip(shape) else it }
