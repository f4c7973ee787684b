/*
 * Bundles the callbacks that open the app's dialogs, each defaulting to a no-op so a caller
 * supplies only the ones it handles. The private favorite-document callbacks are not meant to be
 * called directly; the public action lambdas adapt either a BookmarkGroupNode from favorites or a
 * Bookmark with its sibling list into the group, item list, optional single item and source flags
 * those callbacks take. Favorites-side actions always pass fromFavorites true and fromBookmark
 * false, and bookmark-side actions pass the reverse.
 */
package com.calvera.app.main.ui.dialogs

import com.calvera.onlinex.model.BookmarkGroup
import com.calvera.onlinex.model.BookmarkItem
import com.calvera.onlinex.model.Bookmark
import com.calvera.onlinex.model.Bookmark.NullBookmark
import com.calvera.onlinex.model.Bookmark.PositionBookmark
import com.calvera.news.data.News
import com.calvera.onlinex.model.BookmarkGroupNode

/**
 * Defaults are no-op lambdas of matching arity, so an instance built with no arguments opens
 * nothing when any action is invoked.
 */
data class Dialogs(
    val showDialogDeleteFavoriteNews: (News) -> Unit = {},
    private val _showDialogFavoriteDocument: (
        group: BookmarkGroup,
        items: List<BookmarkItem>,
        fromFavorites: Boolean,
        fromBookmark: Boolean,
        isDefaultGroup: Boolean
    ) -> Unit = { _, _, _, _, _ -> },
    private val _showDialogFavoriteDocumentBookmark: (
        group: BookmarkGroup,
        items: List<BookmarkItem>,
        item: BookmarkItem,
        fromFavorites: Boolean,
        fromBookmark: Boolean,
        isDefaultGroup: Boolean
    ) -> Unit = { _, _, _, _, _, _ -> },
    private val _showDialogFavoriteDocumentRename: (
        group: BookmarkGroup,
        items: List<BookmarkItem>,
        fromFavorites: Boolean,
        fromBookmark: Boolean
    ) -> Unit = { _, _, _, _ -> },
    private val _showDialogFavoriteDocumentBookmarkRename: (
        group: BookmarkGroup,
        items: List<BookmarkItem>,
        item: BookmarkItem,
        fromFavorites: Boolean,
        fromBookmark: Boolean
    ) -> Unit = { _, _, _, _, _ -> },
    private val _showDialogFavoriteDocumentDelete: (
        group: BookmarkGroup,
        items: List<BookmarkItem>,
        fromFavorites: Boolean,
        fromBookmark: Boolean
    ) -> Unit = { _, _, _, _ -> },

    val showDialogSelectScopesNews: () -> Unit = {},
    private val showDialogLegacyPreferences: () -> Unit = {},
    val showDialogClearHistory: () -> Unit = {},
    val showDialogMeteredNetwork: () -> Unit = {},
    val showDialogNotifications: () -> Unit = {},
) {
    // Nodes from favorites are treated as the default group, so isDefaultGroup is fixed to true
    // here and in favoriteDocumentBookmarkAction; the rename and delete callbacks take no such
    // flag.
    val favoriteDocumentAction: (BookmarkGroupNode) -> Unit =
        { it -> _showDialogFavoriteDocument(it.group, it.items, true, false, true) }
    val favoriteDocumentBookmarkAction: (BookmarkGroupNode, BookmarkItem) -> Unit =
        { doc, item -> _showDialogFavoriteDocumentBookmark(doc.group, doc.items, item, true, false, true) }
    val favoriteDocumentRenameAction: (BookmarkGroupNode) -> Unit =
        { it -> _showDialogFavoriteDocumentRename(it.group, it.items, true, false) }
    val favoriteDocumentBookmarkRenameAction: (BookmarkGroupNode, BookmarkItem) -> Unit =
        { doc, item -> _showDialogFavoriteDocumentBookmarkRename(doc.group, doc.items, item, true, false) }
    val favoriteDocumentDeleteAction: (BookmarkGroupNode) -> Unit =
        { doc -> _showDialogFavoriteDocumentDelete(doc.group, doc.items, true, false) }

    // For a position bookmark the group is taken from the group entry in the list.
    val bookmarkAction: (Bookmark, List<Bookmark>) -> Unit = { bookmark, list ->
        when (bookmark) {
            is NullBookmark -> {
                // A NullBookmark carries its group itself, and the item list is built from every
                // PositionBookmark in list, so for [NullBookmark(g), PositionBookmark(a),
                // PositionBookmark(b)] the dialog gets g, [a, b] and this bookmark's isDefault.
                _showDialogFavoriteDocument(
                    bookmark.group,
                    list.filterIsInstance<PositionBookmark>().map { b -> b.item },
                    false,
                    true,
                    bookmark.isDefault
                )
            }
            is PositionBookmark -> {
                // The list must hold at least one NullBookmark, because first() throws
                // NoSuchElementException otherwise; with several, the earliest one's group is
                // used. The tapped item is passed on its own and is also in the item list when
                // list contains it.
                _showDialogFavoriteDocumentBookmark(
                    list.filterIsInstance<NullBookmark>().map { b -> b.group }.first(),
                    list.filterIsInstance<PositionBookmark>().map { b -> b.item },
                    bookmark.item,
                    false,
                    true,
                    bookmark.isDefault
                )
            }
        }
    }
    // Mirrors bookmarkAction for renaming, building the group and items the same way but passing
    // no isDefault, since the rename callbacks take none.
    val bookmarkRenameAction: (Bookmark, List<Bookmark>) -> Unit = { bookmark, list ->
        when (bookmark) {
            is NullBookmark -> {
                _showDialogFavoriteDocumentRename(
                    bookmark.group,
                    list.filterIsInstance<PositionBookmark>().map { b -> b.item },
                    false,
                    true
                )
            }
            is PositionBookmark -> {
                // The same precondition as in bookmarkAction applies: without a NullBookmark in
                // list, first() throws before the rename dialog opens.
                _showDialogFavoriteDocumentBookmarkRename(
                    list.filterIsInstance<NullBookmark>().map { b -> b.group }.first(),
                    list.filterIsInstance<PositionBookmark>().map { b -> b.item },
                    bookmark.item,
                    false,
                    true
                )
            }
        }
    }
}
