/*
 * Declares a Room database that exposes newsDao, with Callback as an auto-migration spec that
 * overrides nothing.
 */
package com.calvera.news.repository

import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec

abstract class NewsDatabase: RoomDatabase() {
    class Callback: AutoMigrationSpec

    abstract val newsDao: NewsDao

    companion object
}
