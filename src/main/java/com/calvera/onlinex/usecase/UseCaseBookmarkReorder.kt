package com.calvera.onlinex.usecase

import com.calvera.app.storage.bookmarks.BookmarksDao
import com.calvera.onlinex.model.BookmarkGroup

/**
 * Moves a favourite document from one place of the list to another.
 */
class UseCaseBookmarkReorder(private val bookmarksDao: BookmarksDao) {
    suspend fun reorder(item: BookmarkGroup, fromPos: Int, toPos: Int) {
        bookmarksDao.moveBookmarkRoot(item.id, fromPos, toPos)
    }
}
