package com.calvera.onlinex.usecase

import com.calvera.app.storage.bookmarks.BookmarksDao
import com.calvera.onlinex.api.DocNameParser
import com.calvera.onlinex.internal.toBookmarkGroup
import com.calvera.onlinex.model.BookmarkItem
import com.calvera.onlinex.model.Position
import com.calvera.onlinex.model.Target
import bookmarks.Bookmark
import bookmarks.Bookmark.NullBookmark
import bookmarks.Bookmark.PositionBookmark
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

public class UseCaseBookmarkList(
    private val bookmarksDao: BookmarksDao,
    private val docNameParser: DocNameParser,
) {
    public operator fun invoke(
        base: String,
        docNum: String,
        first: Position,
        last: Position,
    ): Flow<List<Bookmark>> = bookmarksDao.observeBookmarks(base, docNum).map { bookmarks ->
        bookmarks.flatMap { bookmark ->
            val (group, items) = bookmark.toBookmarkGroup(docNameParser, Target.Self)
            // Each group contributes a header entry ahead of its own items; emptyEnd is true only
            // when the group has no items.
            val bGroup = NullBookmark(group, emptyEnd = items.isEmpty())
            listOf<Bookmark>(bGroup) + items.sortedWith(BookmarkPositionComparator()).map { PositionBookmark(it) }
        }.bookmarksBetween(first, last)
    }

    private class BookmarkPositionComparator : Comparator<BookmarkItem> {
        override fun compare(o1: BookmarkItem, o2: BookmarkItem): Int {
            // Items whose position is not a paragraph count as block 0, so they sort ahead of
            // paragraph items. The sort is stable, so equal blocks keep the order the DAO
            // returned.
            val p1 = (o1.position as? Position.Paragraph)?.block ?: 0
            val p2 = (o2.position as? Position.Paragraph)?.block ?: 0
            return compareValues(p1, p2)
        }
    }
}
