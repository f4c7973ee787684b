/*
 * Room database holding the two history entities at schema version 1, exposing their DAO and a
 * factory that opens history.db.
 */
package com.calvera.app.storage.history

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [HistoryItem::class, HistoryRecord::class], version = 1)
abstract class HistoryDatabase : RoomDatabase() {
    abstract fun historyDao(): HistoryCache

    companion object {
        /**
         * Uses the application context, so no activity is held. Each call builds a new instance.
         */
        fun build(context: Context): HistoryDatabase {
            return Room.databaseBuilder(
                context.applicationContext,
                HistoryDatabase::class.java,
                "history.db"
            ).build()
        }
    }
}
