package com.calvera.news.html.a

import android.widget.TextView

/**
 * Hints that a block hands to the container it is added to.
 */
sealed interface ItemDecoration

/**
 * The gap under the block, in dp.
 */
data class Spacing(val bottom: Int) : ItemDecoration

/**
 * The block draws its own frame and takes no side padding from a list.
 */
class Separator : ItemDecoration

/**
 * The number label of an ordered list item; a nested list relabels it "3.2".
 */
class ListMarker(val view: TextView, val index: Int) : ItemDecoration {
    var label: CharSequence
        get() = view.text
        set(value) {
            view.text = value
        }
}

class ListItemMarker : ItemDecoration
