/*
 * Shows the bookmarks of one favorite document in a fullscreen dialog and passes user actions to
 * the hosting context, which must implement BookmarksController. After the view is created it
 * observes the controller's LiveData and builds a new adapter on every non-null emission. It then
 * posts a ScrollToBookmarkTask so the scroll runs after the new adapter is attached. Clicks and
 * long clicks go straight to the controller. Results from the rename and context dialogs arrive
 * through onDialogDone and choose bookmark-level or document-level controller calls.
 */
package com.calvera.app.doc.bookmarks

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.dialog.FullscreenDialogFragment
import com.calvera.app.R
import com.calvera.app.core.BaseAlertDialogFragment
import com.calvera.app.daos.FavBookmarkDao
import com.calvera.app.daos.FavDocItemDao
import com.calvera.app.widget.RecyclerViewEmpty
import com.calvera.stat.flurry.DocumentEvents

class BookmarksFragment : FullscreenDialogFragment(), BaseAlertDialogFragment.OnDialogDoneListener,
	BookmarksAdapter.ItemClickListener, BookmarksAdapter.ItemLongClickListener {
	interface BookmarksController {
		val bookmarksLiveData: LiveData<FavDocItemDao>
		val selectedBookmark: FavBookmarkDao?
		fun onBookmarkClicked(node: FavBookmarkDao)
		fun onBookmarkLongClicked(node: FavBookmarkDao, position: Int)
		fun onEditBookmark(position: Int, node: FavBookmarkDao)
		fun onDeleteBookmark(position: Int, node: FavBookmarkDao)
		fun onUnfavorite()
		fun onDeleteFavorite()
		fun onRenameBookmark(selectedBookmark: FavBookmarkDao, newTitle: String)
		fun onRenameDocument(newTitle: String)
	}

	/**
	 * Assigned in onAttach; any use before attach throws.
	 */
	private lateinit var controller: BookmarksController
	/**
	 * Assigned in onViewCreated, and both onConfigurationChanged and ScrollToBookmarkTask read it,
	 * so they need the view to exist.
	 */
	internal lateinit var recyclerView: RecyclerViewEmpty
	/**
	 * Becomes true on the first bookmark click and is never reset in this instance; it is reported
	 * in onStop.
	 */
	private var dataChanged = false

	/**
	 * Stays null until the first non-null emission, so the notify methods do nothing before then.
	 */
	internal var adapter: BookmarksAdapter? = null

	override fun getContentLayoutId(): Int =
		R.layout.bookmarks

	override fun getHeaderLayoutId(): Int =
		R.layout.fullscreen_dialog_header_def

	override fun getTitle(): String =
		getString(R.string.doc_bookmarks)

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// Attaching fails at once if the host does not implement the controller.
		controller = if (context is BookmarksController) {
			context
		} else {
			throw ClassCastException(
				"$context must implement BookmarksController"
			)
		}
	}

	override fun onConfigurationChanged(newConfig: Configuration) {
		super.onConfigurationChanged(newConfig)
		// The dimension is reread after each configuration change, so the bottom padding follows
		// the resource for the new configuration.
		val bottomOffset = resources.getDimensionPixelOffset(R.dimen.doc_dialog_fabclose_button_height)
		recyclerView.setPadding(
			recyclerView.paddingLeft,
			recyclerView.paddingTop,
			recyclerView.paddingRight,
			bottomOffset
		)
	}

	override fun onDialogDone(dialogId: Int, which: Int, args: Bundle) {
		// A missing bookmark gives null here, and a missing position reads as 0.
		val f = args.getSerializable(BaseAlertDialogFragment.downloadedBookmarkKey)
		val node = f as FavBookmarkDao?
		val position = args.getInt(BaseAlertDialogFragment.positionKey)
		when (dialogId) {
			R.string.dialog_rename_favorite_title, R.string.dialog_rename_favorite_doc_title -> {
				// -1 is the positive button; any other button leaves all titles unchanged.
				if (which == -1) {
					val newTitle = args.getString(BaseAlertDialogFragment.newTitleKey)
					if (newTitle != null) {
						// With a bookmark in the args the bookmark is renamed; without one the
						// document itself is renamed.
						if (node != null) {
							controller.onRenameBookmark(node, newTitle)
						} else {
							controller.onRenameDocument(newTitle)
						}
					}
				}
			}

			R.string.dialog_context_favorite_title -> {
				if (node != null) {
					// Here which is a menu item index: 0 edits and 1 deletes. A default-position
					// node routes to favorite-level actions instead of bookmark ones.
					if (which == 0) {
						if (!node.isDefaultPosition) {
							controller.onEditBookmark(position, node)
						} else {
							controller.onUnfavorite()
						}
					} else if (which == 1) {
						if (!node.isDefaultPosition) {
							controller.onDeleteBookmark(position, node)
						} else {
							controller.onDeleteFavorite()
						}
					}
				}
			}
		}
	}

	override fun onStop() {
		super.onStop()
		DocumentEvents.logBookmarkList(dataChanged)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// The observer is tied to the view lifecycle and only receives values once started, so
		// recyclerView is assigned below before setupList runs.
		controller.bookmarksLiveData.observe(viewLifecycleOwner, { dao ->
			setupList(
				dao
			)
		})
		recyclerView = view.findViewById(R.id.bookmarks_list)!!
		recyclerView.setEmptyView(view.findViewById(R.id.empty))
	}

	override fun onItemLongClick(position: Int, bookmark: FavBookmarkDao): Boolean {
		controller.onBookmarkLongClicked(bookmark, position)
		// Returning true consumes the long press.
		return true
	}

	override fun onItemClick(position: Int, bookmark: FavBookmarkDao) {
		controller.onBookmarkClicked(bookmark)
		// Only clicks set the flag; dialog edits, deletes and renames do not.
		dataChanged = true
	}

	/**
	 * Removes the row at position from the adapter; this is a no-op while there is no adapter.
	 */
	fun notifyItemChanged(position: Int) {
		adapter?.removeItem(position)
	}

	fun notifyDataChanged() {
		adapter?.notifyDataSetChanged()
	}

	/**
	 * Null emissions are ignored, so the current list stays in place.
	 */
	private fun setupList(dao: FavDocItemDao?) {
		if (dao == null) {
			return
		}

		// A fresh layout manager and adapter reset the scroll position, which the posted task
		// below restores for the selected bookmark.
		recyclerView.layoutManager = LinearLayoutManager(context)

		BookmarksAdapter(dao, this, this).also {
			adapter = it
		}.also {
			recyclerView.adapter = it
		}

		val selectedBookmark = controller.selectedBookmark
		if (selectedBookmark != null) {
			// Posting defers the scroll until the view has processed the new adapter; the task
			// skips position 0 and out-of-range results.
			recyclerView.post(ScrollToBookmarkTask(selectedBookmark, this))
		}
	}
}
