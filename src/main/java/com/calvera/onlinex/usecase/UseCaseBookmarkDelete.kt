package com.calvera.onlinex.usecase

import com.calvera.app.storage.bookmarks.BookmarksDao
import com.calvera.onlinex.model.BookmarkGroup
import com.calvera.onlinex.model.BookmarkItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Removes a favourite document with its bookmarks, or one bookmark; gives the number of rows
 * removed.
 */
class UseCaseBookmarkDelete(private val bookmarksDao: BookmarksDao) {
    suspend fun deleteGroup(group: BookmarkGroup): Int = bookmarksDao.deleteBookmarkById(group.id)

    suspend fun deleteItem(item: BookmarkItem): Int = withContext(Dispatchers.IO) { bookmarksDao.deleteRootById(item.id.toInt()) }
}
