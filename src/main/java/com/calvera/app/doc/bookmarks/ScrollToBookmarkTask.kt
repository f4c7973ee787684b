package com.calvera.app.doc.bookmarks

import androidx.recyclerview.widget.LinearLayoutManager
import com.calvera.app.daos.FavBookmarkDao

/**
 * Scrolls the fragment's list to the given bookmark when it lies within the list.
 */
internal class ScrollToBookmarkTask(
	private val bookmark: FavBookmarkDao,
	private val fragment: BookmarksFragment
) : Runnable {
	override fun run() {
		val selectedPosition = fragment.adapter?.positionOf(bookmark) ?: 0

		val itemCount = fragment.adapter?.getDataCount() ?: 0

		// Position 0 needs no scroll; negative or out-of-range positions are ignored.
		if (selectedPosition > 0 && selectedPosition < itemCount) {
			(fragment.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
				selectedPosition,
				0
			)
		}
	}
}
