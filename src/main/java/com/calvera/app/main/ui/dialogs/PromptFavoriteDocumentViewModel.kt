/*
 * Holds the state for the dialogs shown on a favorite document group or one of its bookmarks, and
 * carries out rename and delete for them. The show and confirm methods wrap their arguments in a
 * FavoriteDocumentItem, either Group or Bookmark, and publish it through state as a Dialog, Items
 * or Confirm value. rename and delete first set state to Hidden, then log an analytics event based
 * on the item's origin, then launch the repository change in viewModelScope. Deleting an item that
 * needs confirmation takes two calls: the first shows Confirm, and a second call with confirm =
 * false performs the deletion.
 */
package com.calvera.app.main.ui.dialogs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvera.onlinex.model.BookmarkGroup
import com.calvera.onlinex.model.BookmarkItem
import com.calvera.onlinex.repository.Repository
import com.calvera.stat.flurry.DocumentEvents
import com.calvera.stat.flurry.HomePageEvents
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PromptFavoriteDocumentViewModel(
    onlineRepository: Repository
): ViewModel() {
    private val repository = onlineRepository

    /**
     * Single source of dialog state, starting Hidden; each method replaces the whole value, so
     * only one dialog state exists at a time.
     */
    private val mutableState = MutableStateFlow<DialogState<FavoriteDocumentItem>>(DialogState.Hidden())
    val state: StateFlow<DialogState<FavoriteDocumentItem>> = mutableState.asStateFlow()

    fun showDocumentItemsDialog(
        doc: BookmarkGroup,
        items: List<BookmarkItem>,
        canEdit: Boolean,
        canDelete: Boolean
    ) {
        showDialog(FavoriteDocumentItem.Group(doc, items, canEdit, canDelete))
    }

    fun rename(
        item: FavoriteDocumentItem,
        newName: String
    ) {
        // Hidden is set before the repository work is launched, so the dialog closes at once and
        // does not wait for the rename to finish.
        mutableState.value = DialogState.Hidden()
        // The home page origin is checked first, so an item with both flags logs only the home
        // page event; with neither flag nothing is logged, but the rename still runs.
        if (item.fromHomePage) {
            HomePageEvents.logFavDocRenamed(
                item.doc.os,
                item.doc.number,
                item.statFlag,
                when (item) {
                    is FavoriteDocumentItem.Bookmark -> item.bookmarkItem.name
                    is FavoriteDocumentItem.Group -> item.doc.docName.name.text
                },
                newName
            )
        } else if (item.fromDocument) {
            DocumentEvents.logDocBookmarkListRenamed(
                item.doc.os,
                item.doc.number,
                item.statFlag,
                when (item) {
                    is FavoriteDocumentItem.Bookmark -> item.bookmarkItem.name
                    is FavoriteDocumentItem.Group -> item.doc.docName.name.text
                },
                newName
            )
        }
        // The coroutine is tied to the ViewModel and is cancelled if it is cleared first; nothing
        // reports success or failure back into state.
        viewModelScope.launch {
            when(item) {
                is FavoriteDocumentItem.Bookmark -> {
                    repository.rename(item.bookmarkItem, newName)
                }
                is FavoriteDocumentItem.Group -> {
                    repository.rename(item.doc, newName)
                }
            }
        }
    }

    fun delete(item: FavoriteDocumentItem, confirm: Boolean = true) {
        // Both conditions must hold; an item whose needsConfirmation is false is deleted
        // immediately even with the default confirm = true, while one that needs it only reaches
        // the else branch on a later call with confirm = false.
        if (confirm && item.needsConfirmation) {
            mutableState.value = DialogState.Confirm(
                item, item.title, item.maxTitleLines
            )
        } else {
            mutableState.value = DialogState.Hidden()
            if (item.fromHomePage) {
                HomePageEvents.logFavDocDeleted(
                    item.doc.os,
                    item.doc.number,
                    item.statFlag,
                    item.title
                )
            } else if (item.fromDocument) {
                DocumentEvents.logDocBookmarkListDeleted(
                    item.doc.os,
                    item.doc.number,
                    item.statFlag,
                    item.title
                )
            }
            // As with rename, the dialog is already hidden and the event already logged before
            // this asynchronous deletion runs.
            viewModelScope.launch {
                when(item) {
                    is FavoriteDocumentItem.Bookmark -> {
                        repository.deleteBookmarkFolder(item.bookmarkItem)
                    }
                    is FavoriteDocumentItem.Group -> {
                        repository.deleteBookmark(item.doc)
                    }
                }
            }
        }
    }

    fun hideDialog() {
        mutableState.value = DialogState.Hidden()
    }

    fun confirmDeleteItems(
        doc: BookmarkGroup,
        items: List<BookmarkItem>,
        canEdit: Boolean,
        canDelete: Boolean
    ) {
        val item = FavoriteDocumentItem.Group(doc, items, canEdit, canDelete)
        // With confirm = true, a group that needs confirmation only gets a Confirm state here and
        // nothing is deleted yet; a group that does not need it is deleted right away.
        delete(item, confirm = true)
    }

    fun showBookmarkDialogState(
        doc: BookmarkGroup,
        items: List<BookmarkItem>,
        bookmarkItem: BookmarkItem,
        canEdit: Boolean,
        canDelete: Boolean,
        isSelected: Boolean
    ) {
        val item = FavoriteDocumentItem.Bookmark(doc, items, bookmarkItem, canEdit, canDelete)
        // The Items state, unlike Dialog, also carries maxTitleLines and the caller's isSelected
        // flag.
        mutableState.value = DialogState.Items(item, item.title, item.maxTitleLines, isSelected)
    }

    fun showItemsDialogState(
        doc: BookmarkGroup,
        items: List<BookmarkItem>,
        canEdit: Boolean,
        canDelete: Boolean,
        isSelected: Boolean
    ) {
        val item = FavoriteDocumentItem.Group(doc, items, canEdit, canDelete)
        mutableState.value = DialogState.Items(item, item.title, item.maxTitleLines, isSelected)
    }

    /**
     * Public entry point used by both wrapper methods; the Dialog state passes only the item and
     * its title.
     */
    fun showDialog(item: FavoriteDocumentItem) {
        mutableState.value = DialogState.Dialog(item, item.title)
    }

    fun showBookmarkDialog(
        doc: BookmarkGroup,
        items: List<BookmarkItem>,
        bookmarkItem: BookmarkItem,
        canEdit: Boolean,
        canDelete: Boolean
    ) {
        showDialog(FavoriteDocumentItem.Bookmark(doc, items, bookmarkItem, canEdit, canDelete))
    }
}
