/*
 * Turns the stored bookmarks of one document into a flat list of display rows. Each stored
 * bookmark becomes a group row followed by its items in paragraph order, and the joined list is
 * then cut to the paragraph range. A new list is emitted each time the DAO flow emits.
 */
package com.calvera.onlinex.usecase

import com.calvera.app.storage.bookmarks.BookmarksDao
import com.calvera.onlinex.api.DocNameParser
import com.calvera.onlinex.internal.toBookmarkGroup
import com.calvera.onlinex.model.BookmarkItem
import com.calvera.onlinex.model.Position
import com.calvera.onlinex.model.Target
import com.calvera.onlinex.model.Bookmark
import com.calvera.onlinex.model.Bookmark.NullBookmark
import com.calvera.onlinex.model.Bookmark.PositionBookmark
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

public class UseCaseBookmarkList(
    private val bookmarksDao: BookmarksDao,
    private val docNameParser: DocNameParser,
) {
    /**
     * A null list from the DAO becomes an empty list rather than an error.
     */
    public operator fun invoke(
        base: String,
        docNum: String,
        first: Position,
        last: Position,
    ): Flow<List<Bookmark>> = bookmarksDao.observeBookmarks(base, docNum).map { bookmarks ->
        bookmarks.orEmpty().flatMap { bookmark ->
            val (group, items) = toBookmarkGroup(bookmark, docNameParser, Target.Self)
            // The group row is kept even when the group has no items; emptyEnd is true exactly in
            // that case.
            val bGroup = NullBookmark(group, emptyEnd = items.isEmpty())
            listOf<Bookmark>(bGroup) + items.sortedWith(BookmarkPositionComparator()).map { PositionBookmark(it) }
        }.bookmarksBetween(first, last)
    }

    private class BookmarkPositionComparator : Comparator<BookmarkItem> {
        override fun compare(o1: BookmarkItem, o2: BookmarkItem): Int {
            // Items whose position is not a paragraph count as 0, so they sort before paragraph 1.
            // The sort is stable, so equal keys keep their stored order.
            val p1 = (o1.position as? Position.Paragraph)?.value ?: 0
            val p2 = (o2.position as? Position.Paragraph)?.value ?: 0
            return compareValues(p1, p2)
        }
    }
}

/**
 * The rows whose bookmarks stand between the two paragraphs; a bound that is no paragraph does not
 * limit. The document rows stay.
 */
private fun List<Bookmark>.bookmarksBetween(first: Position, last: Position): List<Bookmark> = filter {
    // Group rows and items without a paragraph position always pass, so a group row stays even
    // when all its items fall outside the range. With first = paragraph 3 and last = paragraph 7,
    // an item at 5 stays and an item at 9 is dropped.
    val paragraph = ((it as? PositionBookmark)?.item?.position as? Position.Paragraph)?.value
        ?: return@filter true
    (first !is Position.Paragraph || paragraph >= first.value) && (last !is Position.Paragraph || paragraph <= last.value)
}
