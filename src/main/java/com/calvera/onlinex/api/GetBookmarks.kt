package com.calvera.onlinex.api

import com.calvera.app.storage.bookmarks.BookmarkEntity
import com.calvera.app.storage.bookmarks.BookmarksDao
import kotlinx.coroutines.flow.Flow

/**
 * The favourite documents with their bookmarks, in the user's order, as they change.
 */
class GetBookmarks(private val bookmarksDao: BookmarksDao) {

    operator fun invoke(): Flow<List<BookmarkEntity>> = bookmarksDao.observeRoots()
}
