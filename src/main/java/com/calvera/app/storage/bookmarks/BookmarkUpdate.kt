package com.calvera.app.storage.bookmarks

import androidx.room.ColumnInfo

/**
 * A new name for a favourite document: its XHTML title and the plain name the user typed.
 */
data class BookmarkUpdate(
    val id: Long,
    val name: String,
    val userName: String
)

/**
 * A new name for a bookmark.
 */
data class BookmarkRename(
    val id: Long,
    @ColumnInfo(name = "title") val noteShort: String
)
