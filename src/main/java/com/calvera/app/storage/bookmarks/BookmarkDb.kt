/*
 * Room row for one bookmark, tied by the indexed root_id to a BookmarkRootDb. Deleting the root
 * cascades to its bookmarks, and an id of 0 lets Room generate the key.
 */
package com.calvera.app.storage.bookmarks

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    foreignKeys = [
        ForeignKey(
            entity = BookmarkRootDb::class,
            parentColumns = ["bookmark_root_id"],
            childColumns = ["root_id"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [
        Index(value = ["root_id"])
    ]
)
data class BookmarkDb(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val bookmarkName: String?,
    val dst: String?,
    val offset: Int,
    val par: String?,
    val dateAdded: Long,
    @ColumnInfo(name = "root_id") val rootId: Long
)
