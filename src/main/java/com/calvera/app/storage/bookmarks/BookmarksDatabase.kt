/*
 * Room database holding both bookmark tables in bookmarks.db at schema version 1; create builds a
 * new instance on the application context with each call.
 */
package com.calvera.app.storage.bookmarks

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [BookmarkRootDb::class, BookmarkDb::class], version = 1)
abstract class BookmarksDatabase : RoomDatabase() {
    abstract fun getBookmarksDao(): BookmarkDao2

    companion object {
        fun create(context: Context): BookmarksDatabase {
            return Room.databaseBuilder(
                context.applicationContext,
                BookmarksDatabase::class.java,
                "bookmarks.db"
            ).build()
        }
    }
}
