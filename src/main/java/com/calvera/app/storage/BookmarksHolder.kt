/*
 * Builds the Room database favorites.db against the application context the first time getInstance
 * is called, and hands out the same instance afterwards.
 */
package com.calvera.app.storage

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.calvera.app.core.CalveRaApp
import com.calvera.app.storage.bookmarks.Bookmark
import com.calvera.app.storage.bookmarks.BookmarkRecord
import com.calvera.app.storage.bookmarks.BookmarksDao

/**
 * The app's one database of favourite documents (bookmarks) and their bookmarks (bookmark_names),
 * opened on first use.
 */
@Database(entities = [BookmarkRecord::class, Bookmark::class], version = 1)
abstract class BookmarksHolder : RoomDatabase() {
    abstract fun bookmarksDao(): BookmarksDao

    companion object {
        @Volatile
        private var instance: BookmarksHolder? = null

        @JvmStatic
        fun getInstance(): BookmarksHolder = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(CalveRaApp.getInstance(), BookmarksHolder::class.java, "favorites.db")
                .build()
                .also { instance = it }
        }
    }
}
