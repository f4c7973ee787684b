package com.calvera.app.storage.history

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * A view of a history document, at a place in it.
 */
@Entity(tableName = "historyViewsDatabase")
data class HistoryRecord(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val date: Date,
    @ColumnInfo(name = "basePointer") val base: String,
    @ColumnInfo(name = "docNumPointer") val docId: String,
    val par: String?,
    val dst: String?,
    val offset: Int,
    val text: String?,
    @ColumnInfo(name = "numOfViews") var viewCount: Int
)
