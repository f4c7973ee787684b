/*
 * Gives a scrollbar position and range for rows of varying height. `measureChildWithMargins`
 * records each child's measured height by adapter position. Offsets are sums of recorded heights,
 * using a 200dp default for positions not yet measured. The item-count and view-lookup providers
 * must be set by the caller; until then, count is 0 and lookup returns null.
 */
package com.calvera.news.ui

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import com.calvera.news.html.a.ScreenUtils

class NewsPageLayoutManager(context: Context) : LinearLayoutManager(context) {

    private val orientationHelper by lazy { OrientationHelper.createOrientationHelper(this, orientation) }
    /**
     * Maps adapter position to its last measured height; entries are overwritten on re-measure and
     * never removed.
     */
    private val childHeights = mutableMapOf<Int, Int>()
    private val defaultChildHeight = ScreenUtils.dpToPx(200, context)
    private var itemCountProvider: () -> Int = { 0 }
    private var viewByIndexProvider: (Int) -> View? = { _ -> null }

    /**
     * Linear in position. With heights {0: 300} and a 600px default, position 2 gives 300 + 600 =
     * 900.
     */
    private fun sumHeightsBefore(position: Int): Int {
        var sum = 0
        for (i in 0 until position) {
            sum += childHeights[i] ?: defaultChildHeight
        }
        return sum
    }

    private fun getDefaultOffset(position: Int) = position * defaultChildHeight

    // Large lists use the default height estimate instead of summing measured heights
    private fun computeOffset(position: Int) =
        if (itemCountProvider() < 200) {
            sumHeightsBefore(position)
        } else {
            getDefaultOffset(position)
        }

    // Scroll offset of the first visible item
    override fun computeVerticalScrollOffset(state: RecyclerView.State): Int {
        val firstVisiblePosition = findFirstVisibleItemPosition()
        // -1 means no child is visible.
        if (firstVisiblePosition == -1) return 0
        // The decorated start is negative when the first item is partly scrolled off, so
        // subtracting adds the hidden part: offset 900, start -150 gives 1050. The view provider
        // must return the view at this adapter position.
        return computeOffset(firstVisiblePosition) - orientationHelper.getDecoratedStart(
            viewByIndexProvider(
                firstVisiblePosition
            )
        )
    }

    // Total scroll range over all items
    override fun computeVerticalScrollRange(state: RecyclerView.State) =
        computeOffset(itemCountProvider())

    override fun measureChildWithMargins(child: View, widthUsed: Int, heightUsed: Int) {
        super.measureChildWithMargins(child, widthUsed, heightUsed)
        // Stored after `super` measures so `measuredHeight` is current.
        childHeights[getPosition(child)] = child.measuredHeight
    }

    fun setItemCountProvider(value: () -> Int) {
        itemCountProvider = value
    }

    fun setViewByIndexProvider(value: (Int) -> View?) {
        viewByIndexProvider = value
    }
}
