/*
 * Draws a divider under each RecyclerView item whose view carries the marker tag, and reserves
 * matching space below it. getItemOffsets and onDraw use the same tag test, so the gap opened in
 * layout and the drawable painted into it line up.
 */
package com.calvera.news.ui

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.calvera.news.R

@SuppressLint("PrivateResource")
class NewsDividerItemDecoration(private val decorDrawable: Drawable) : RecyclerView.ItemDecoration() {

    // Ключ и значение тега, которыми помечаются элементы, под которыми рисуется разделитель.
    private var tagKey = R.id.app_bar_layout
    private var tagValue: Any = true

    private fun drawDivider(
        drawable: Drawable, view: View, rv: RecyclerView, c: Canvas
    ): Drawable {

        // Bounds span the view's full width, starting at its bottom edge.
        val touchBounds = Rect().also { rect: Rect ->
            rect.left = view.left
            rect.top = view.bottom
            rect.right = view.right
            // The divider fills the gap reserved in getItemOffsets: intrinsicHeight 8 gives an 8 px
            // divider.
            rect.bottom = rect.top + drawable.intrinsicHeight
        }

        drawable.bounds = touchBounds
        drawable.draw(c)
        return drawable
    }

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        // A view with no tag under tagKey returns null, which never equals true, so it gets a zero
        // offset.
        outRect.bottom = if (view.getTag(tagKey) == tagValue) {
            decorDrawable.intrinsicHeight
        } else 0
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Only children attached to the RecyclerView right now are visited, so each draw paints
        // dividers for those items alone.
        parent.children.filter { v -> v.getTag(tagKey) == tagValue }.forEach { v ->
            drawDivider(decorDrawable, v, parent, c)
        }
    }
}
