/*
 * Room row for one bookmarked document, whose id column bookmark_root_id is referenced by
 * BookmarkDb.root_id. position is mutable so insertRoot can reset it.
 */
package com.calvera.app.storage.bookmarks

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class BookmarkRootDb(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "bookmark_root_id")
    val id: Long,

    val rubr: String?,
    val base: String,
    val docNum: String,
    val userName: String?,
    val docNumOffline: String,
    val edition: String?,
    val header: String?,
    val dtil: String,
    val edType: String?,
    val edBeginning: String?,
    val originalDocName: String,
    var position: Int,

    val baseFamily: Int = -1,
    val syncDate: Long = -1
)
