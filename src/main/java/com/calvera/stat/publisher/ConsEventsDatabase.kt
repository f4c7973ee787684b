/*
 * Room database with one StoredEnvelope table, accessed through dao().
 */
package com.calvera.stat.publisher

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [StoredEnvelope::class], version = 1, exportSchema = false)
abstract class ConsEventsDatabase: RoomDatabase() {
    abstract fun dao(): EnvelopeDao
}
