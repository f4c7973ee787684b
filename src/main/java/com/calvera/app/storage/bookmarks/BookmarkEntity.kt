package com.calvera.app.storage.bookmarks

import androidx.room.Embedded
import androidx.room.Relation

/**
 * A favourite document with its bookmarks; the queries returning this type run in a transaction,
 * since the bookmarks are loaded by a second query.
 */
data class BookmarkEntity(
    @Embedded val record: BookmarkRecord,
    @Relation(parentColumn = "id", entityColumn = "root_id") val bookmarks: List<Bookmark>
) {
    val doc: BookmarkRecord get() = record
}
