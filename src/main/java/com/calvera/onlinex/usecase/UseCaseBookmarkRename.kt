/*
 * Renames either a bookmark group or a single bookmark through the bookmarks DAO. Both overloads
 * return a failed Result for a blank name before calling the DAO. Exceptions from the DAO are not
 * caught, so they reach the caller instead of becoming a failed Result.
 */
package com.calvera.onlinex.usecase

import com.calvera.app.storage.bookmarks.BookmarkRename
import com.calvera.app.storage.bookmarks.BookmarkUpdate
import com.calvera.app.storage.bookmarks.BookmarksDao
import com.calvera.onlinex.internal.insert
import com.calvera.onlinex.model.BookmarkGroup
import com.calvera.onlinex.model.BookmarkItem
import kotlinx.html.div
import kotlinx.html.span

public class UseCaseBookmarkRename(
    private val bookmarksDao: BookmarksDao,
) {
    /**
     * Rename group
     */
    public suspend operator fun invoke(bookmark: BookmarkGroup, newName: String): Result<Unit> {
        if (newName.isBlank()) {
            return Result.failure(IllegalArgumentException("newName must not be blank"))
        }
        // A group with a blank stored name starts from a bare TH div as the markup to edit.
        val oldXhtml = bookmark.name.takeIf { it.isNotBlank() }
            ?: """<div class="TH"/>"""
        // Replace the content of the "div.TH" element with the new name
        val newXhtml = oldXhtml.insert(
            "div.TH" to {
                // The new name goes in as text inside a span with class blk, nested in a fresh TH
                // div.
                div(classes = "TH") {
                    span(classes = "blk") {
                        +newName
                    }
                }
            }
        )
        // Both the rebuilt markup and the plain new name are written, keyed by the group id.
        bookmarksDao.updateBookmark(
            BookmarkUpdate(
                bookmark.id,
                newXhtml,
                newName,
            )
        )
        return Result.success(Unit)
    }

    /**
     * Rename bookmark
     */
    public suspend operator fun invoke(bookmark: BookmarkItem, newName: String): Result<Unit> {
        if (newName.isBlank()) {
            return Result.failure(IllegalArgumentException("newName must not be blank"))
        }
        // For a single bookmark only the short note is replaced, and no markup is rebuilt.
        bookmarksDao.renameBookmark(
            BookmarkRename(
                id = bookmark.id,
                noteShort = newName,
            )
        )
        return Result.success(Unit)
    }

    public companion object
}
