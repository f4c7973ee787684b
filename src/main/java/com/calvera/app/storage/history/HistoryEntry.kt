package com.calvera.app.storage.history

/**
 * A view with its document.
 */
data class HistoryEntry(
    val item: HistoryItem,
    val historyRecord: HistoryRecord
)
