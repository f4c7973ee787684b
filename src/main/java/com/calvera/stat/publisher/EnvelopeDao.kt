/*
 * Declares the Room queries on the envelopes table: inserting rows, reading every row, and
 * clearing the table.
 */
package com.calvera.stat.publisher

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

/**
 * Доступ к сохранённым конвертам статистики.
 */
@Dao
interface EnvelopeDao {
    /**
     * Both inserts use Room's default conflict strategy, which aborts on a duplicate key.
     */
    @Insert
    suspend fun insertAll(vararg envelopes: StoredEnvelope)

    @Insert
    suspend fun insert(envelope: StoredEnvelope)

    @Query("SELECT * FROM envelopes")
    suspend fun getAll(): Array<StoredEnvelope>

    @Query("DELETE FROM envelopes")
    suspend fun deleteAll()
}
