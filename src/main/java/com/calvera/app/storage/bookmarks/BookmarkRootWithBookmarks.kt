/*
 * Room relation result: one root plus every BookmarkDb whose root_id matches it.
 */
package com.calvera.app.storage.bookmarks

import androidx.room.Embedded
import androidx.room.Relation

data class BookmarkRootWithBookmarks(
    @Embedded val docItem: BookmarkRootDb,
    @Relation(parentColumn = "bookmark_root_id", entityColumn = "root_id") val bookmarks: List<BookmarkDb>
)
