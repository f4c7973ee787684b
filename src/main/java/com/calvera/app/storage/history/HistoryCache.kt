/*
 * Declares the history reads as Room queries returning flows: views newest first by date, and
 * cached document entries unordered.
 */
package com.calvera.app.storage.history

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface HistoryCache {
    /**
     * The latest views first.
     */
    @Query("SELECT * FROM historyViewsDatabase ORDER BY date DESC")
    fun getRecords(): Flow<List<HistoryRecord>>

    @Query("SELECT * FROM historyDocumentsDatabase")
    fun getCacheEntries(): Flow<List<HistoryItem>>
}
