/*
 * Shows the bookmarks of one favorite document as a filterable RecyclerView list. The constructor
 * loads the root's bookmarks into the base list once. The base class then creates and binds rows
 * through createDataViewHolder and bindDataViewHolder. Each row forwards its click or long click
 * to the listeners passed in, together with the row's position at the time of the click. A
 * bookmark with an empty name shows the document name instead, and if that is also empty, the NAME
 * div parsed from the original document name.
 */
package com.calvera.app.doc.bookmarks

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calvera.app.R
import com.calvera.app.daos.FavBookmarkDao
import com.calvera.app.daos.FavDocItemDao
import com.calvera.app.html.HtmlSpanParser
import com.calvera.app.html.ItemDivSpanned
import com.calvera.app.recyclerview.FilterableListAdapter

class BookmarksAdapter(
	private val bookmarksRoot: FavDocItemDao,
	private val itemClickListener: BookmarksAdapter.ItemClickListener,
	private val itemLongClickListener: BookmarksAdapter.ItemLongClickListener
) : FilterableListAdapter<FavBookmarkDao, BookmarksAdapter.BookmarkViewHolder>() {

	interface ItemClickListener {
		fun onItemClick(position: Int, bookmark: FavBookmarkDao)
	}

	interface ItemLongClickListener {
		fun onItemLongClick(position: Int, bookmark: FavBookmarkDao): Boolean
	}

	/**
	 * Bookmarks are added only here. BookmarksFragment builds a new adapter each time its LiveData
	 * emits, rather than refilling this one.
	 */
	init {
		val data = bookmarksRoot.bookmarks
		addAll(data)
		notifyDataSetChanged()
	}

	public override fun bindDataViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val bookmark = getItem(position)
		(holder as BookmarkViewHolder).bind(bookmark, bookmarksRoot, itemClickListener, itemLongClickListener)
	}

	/**
	 * ScrollToBookmarkTask scrolls only for results above 0 and below the data count, so any other
	 * result leaves the list where it is.
	 */
	fun positionOf(bookmark: FavBookmarkDao): Int {
		return indexOfItem(bookmark)
	}

	override fun createDataViewHolder(parent: ViewGroup, viewType: Int): BookmarkViewHolder {
		val bookmarkView = LayoutInflater.from(parent.context).inflate(
			R.layout.bookmarklist_entry, parent, false
		)
		return BookmarkViewHolder(bookmarkView)
	}

	class BookmarkViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		/**
		 * The non-null assertions make construction fail if the inflated layout lacks either id.
		 */
		private val mainContainer: ViewGroup = itemView.findViewById(R.id.main)!!
		private val bookmarkText: TextView = itemView.findViewById(R.id.bookmark_text)!!

		fun bind(
			bookmark: FavBookmarkDao, rootDoc: FavDocItemDao,
			itemClickListener: ItemClickListener,
			itemLongClickListener: ItemLongClickListener
		) {
			// Example: an empty bookmark name with root name "Report" shows "Report". If both are
			// empty, the NAME div of the original document name is shown, or that raw name if
			// there is no such div.
			var name = bookmark.bookmarkName
			if (TextUtils.isEmpty(name)) {
				name = if (!TextUtils.isEmpty(rootDoc.name)) rootDoc.name else getDisplayName(rootDoc)
			}
			bookmarkText.setText(name, TextView.BufferType.SPANNABLE)
			// adapterPosition is read when the click happens, not at bind time, so it reflects
			// moves and removals made after binding.
			mainContainer.setOnClickListener { itemClickListener.onItemClick(adapterPosition, bookmark) }
			mainContainer.setOnLongClickListener { itemLongClickListener.onItemLongClick(adapterPosition, bookmark) }
		}

		/**
		 * If the parser returns null or finds no NAME div, the unparsed original name is shown as
		 * is.
		 */
		private fun getDisplayName(dao: FavDocItemDao): String {
			val p = HtmlSpanParser.create(dao.originalDocName)
			return if (p != null && p.hasDiv(ItemDivSpanned.DIV.NAME)) {
				p.findFirstDiv(ItemDivSpanned.DIV.NAME).toString()
			} else dao.originalDocName
		}
	}
}
