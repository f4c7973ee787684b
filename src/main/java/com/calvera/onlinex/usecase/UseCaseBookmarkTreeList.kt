/*
 * Builds the bookmark tree from every bookmark in the GetBookmarks flow. Each bookmark becomes a
 * node holding its group, transformed with the given ApiListcuts, and its items in paragraph
 * order. Unlike the flat list, it uses Target.Blank and applies no paragraph range.
 */
package com.calvera.onlinex.usecase

import com.calvera.onlinex.api.ApiListcuts
import com.calvera.onlinex.api.DocNameParser
import com.calvera.onlinex.api.GetBookmarks
import com.calvera.onlinex.internal.toBookmarkGroup
import com.calvera.onlinex.internal.transform
import com.calvera.onlinex.model.BookmarkItem
import com.calvera.onlinex.model.Position
import com.calvera.onlinex.model.Target
import com.calvera.onlinex.model.BookmarkGroupNode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

public class UseCaseBookmarkTreeList(
    private val getBookmarks: GetBookmarks,
    private val docNameParser: DocNameParser,
) {
    /**
     * flowOn runs the upstream fetch and this mapping on Dispatchers.Default, while collection
     * stays in the collector's context.
     */
    public operator fun invoke(apiListcuts: ApiListcuts): Flow<List<BookmarkGroupNode>> =
        getBookmarks()
            .map {
                it.map { bookmark ->
                    val (group, items) = toBookmarkGroup(bookmark, docNameParser, Target.Blank)
                    BookmarkGroupNode(
                        group.transform(apiListcuts),
                        items.sortedWith(TreeBookmarkComparator())
                    )
                }
            }
            .flowOn(Dispatchers.Default)

    private class TreeBookmarkComparator : Comparator<BookmarkItem> {
        override fun compare(o1: BookmarkItem, o2: BookmarkItem): Int {
            // This is the same ordering as the flat list: non-paragraph positions count as 0, and
            // ties keep their order.
            val p1 = (o1.position as? Position.Paragraph)?.value ?: 0
            val p2 = (o2.position as? Position.Paragraph)?.value ?: 0
            return compareValues(p1, p2)
        }
    }
}
