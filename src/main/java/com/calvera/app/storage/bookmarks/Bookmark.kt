package com.calvera.app.storage.bookmarks

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A bookmark in a favourite document; deleting the document's record deletes its bookmarks.
 * path is the paragraph's element id, such as p12.
 */
@Entity(
    tableName = "bookmark_names",
    foreignKeys = [
        ForeignKey(
            entity = BookmarkRecord::class,
            parentColumns = ["id"],
            childColumns = ["root_id"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index(value = ["root_id"])]
)
data class Bookmark(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val title: String?,
    val kind: String?,
    val pageNumber: Int,
    val path: String?,
    val creationTime: Long,
    @ColumnInfo(name = "root_id") val bookmarksRecord: Long,
    val depth: Int = 0
)
