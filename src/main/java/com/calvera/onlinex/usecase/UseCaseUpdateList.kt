/*
 * Builds a flow of update groups from the user's bookmarks. Each time either input flow emits,
 * every bookmark is looked up for its download date-time, converted to an update item, and grouped
 * by calendar day, with the groups sorted newest day first. The emitted update state value is
 * never read. It only triggers a rebuild.
 */
package com.calvera.onlinex.usecase

import com.calvera.app.storage.bookmarks.BookmarkEntity
import com.calvera.onlinex.api.ApiDocumentDownloadDateTime
import com.calvera.onlinex.api.ApiListcuts
import com.calvera.onlinex.api.DocNameParser
import com.calvera.onlinex.api.GetBookmarks
import com.calvera.onlinex.internal.toBookmarkGroup
import com.calvera.onlinex.model.Target
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import com.calvera.onlinex.model.UpdateGroup
import com.calvera.onlinex.model.UpdateState

class UseCaseUpdateList(
    private val getBookmarks: GetBookmarks,
    private val docNameParser: DocNameParser,
) {

    /**
     * Takes only the first element of the bookmark-group result and pairs it with the fetched
     * date-time. The pairs then feed the grouping step below.
     */
    private suspend fun transform(
        list: List<BookmarkEntity>,
        time: ApiDocumentDownloadDateTime,
        listcuts: ApiListcuts,
    ): List<UpdateGroup> {
        // Bookmarks whose download date can't be fetched are left out
        return buildList {
            list.forEach {
                time.get(
                    it.doc.base,
                    it.doc.number,
                ).getOrNull()?.let { dateTime ->
                    add(
                        toBookmarkGroup(it, docNameParser, Target.Blank).first
                            to dateTime
                    )
                }
            }
        }.groupByTo(mutableMapOf(), {
            // The key drops the time of day, so downloads at 09:00 and 23:30 on the same day fall
            // into one group.
            it.second.toLocalDate()
        }) {
            // Each pair is converted to an item as it is placed in its day's list. The map's
            // insertion order is discarded by the final sort.
            toUpdateListItem(it, listcuts)
        }.map { entry ->
            entry.toUpdateGroup()
        }.sortedWith(GroupDateComparator())
    }

    operator fun invoke(
        updateStateFlow: Flow<UpdateState>,
        apiDocumentDownloadDateTime: ApiDocumentDownloadDateTime,
        apiListcuts: ApiListcuts
    ): Flow<List<UpdateGroup>> {
        // Nothing is emitted until both flows have produced at least one value.
        return combine(
            getBookmarks(),
            updateStateFlow
        ) { bookmarks, updateState ->
            transform(bookmarks, apiDocumentDownloadDateTime, apiListcuts)
        }
    }

    class GroupDateComparator : Comparator<UpdateGroup> {
        override fun compare(a: UpdateGroup, b: UpdateGroup): Int {
            // The arguments are swapped, so a later date sorts before an earlier one.
            return compareValues(b.date, a.date)
        }
    }
}
