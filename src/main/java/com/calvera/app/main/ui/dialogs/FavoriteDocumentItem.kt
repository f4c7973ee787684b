package com.calvera.app.main.ui.dialogs

import com.calvera.onlinex.model.BookmarkGroup
import com.calvera.onlinex.model.BookmarkItem

/**
 * What the favourite document dialog acts on: a favourite document with its bookmarks, or one of
 * them; opened from the favourites (home page) or from the document's bookmarks.
 */
sealed class FavoriteDocumentItem {
    abstract val doc: BookmarkGroup
    abstract val items: List<BookmarkItem>
    abstract val fromHomePage: Boolean
    abstract val fromDocument: Boolean

    abstract val title: String

    /**
     * Logged as whether the item is the document itself.
     */
    abstract val statFlag: Boolean

    abstract val maxTitleLines: Int

    /**
     * Deleting a document with bookmarks removes them all, so it asks first.
     */
    abstract val needsConfirmation: Boolean

    data class Group(
        override val doc: BookmarkGroup,
        override val items: List<BookmarkItem>,
        override val fromHomePage: Boolean,
        override val fromDocument: Boolean,
    ) : FavoriteDocumentItem() {
        override val title: String
            get() = doc.docName.name.text
        override val statFlag: Boolean
            get() = true
        override val maxTitleLines: Int
            get() = 3
        override val needsConfirmation: Boolean
            get() = items.isNotEmpty()
    }

    data class Bookmark(
        override val doc: BookmarkGroup,
        override val items: List<BookmarkItem>,
        val bookmarkItem: BookmarkItem,
        override val fromHomePage: Boolean,
        override val fromDocument: Boolean,
    ) : FavoriteDocumentItem() {
        override val title: String
            get() = bookmarkItem.name
        override val statFlag: Boolean
            get() = false
        override val maxTitleLines: Int
            get() = 1
        override val needsConfirmation: Boolean
            get() = false
    }
}
