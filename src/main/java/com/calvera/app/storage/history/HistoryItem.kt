package com.calvera.app.storage.history

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * A document that was opened: one row a document, whatever the number of its views.
 */
@Entity(tableName = "historyDocumentsDatabase", primaryKeys = ["base", "docNum"])
data class HistoryItem(
    val base: String,
    @ColumnInfo(name = "docNum") val docId: String,
    @ColumnInfo(name = "actualDocNum") val name: String,
    val title: String?,
    val redDate: String?,
    val edType: String?,
    val edition: String?,
    val header: String?,
    val dtil: String
)
