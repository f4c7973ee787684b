package com.calvera.app.storage.bookmarks

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A favourite document: the root of its bookmarks. Roots in the user's list have a position; an
 * id of 0 lets Room generate one on insert.
 */
@Entity(tableName = "bookmarks")
data class BookmarkRecord(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val rubr: String?,
    @ColumnInfo(name = "file_name") val base: String,
    @ColumnInfo(name = "path") val number: String,
    val userName: String?,
    val offlineNumber: String,
    val edition: String?,
    val name: String,
    val docType: String,
    val caption: String?,
    val subheading: String?,
    val pageTitle: String?,
    val position: Int?,
    val news: Boolean = false,
    val status: String? = null,
    val timestamp: Long = System.currentTimeMillis(),
    val favoriteTimestamp: Long = timestamp
)
