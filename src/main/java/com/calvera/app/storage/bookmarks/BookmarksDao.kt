/*
 * Room data access interface over the bookmarks and bookmark_names tables. Rows in bookmarks with
 * a non-null position count as roots and are always read ordered by position, then id. The three
 * default methods combine the raw queries. Reordering reads the current root positions, shifts
 * every position at or above a target up by one, and then writes the target to the moved row.
 * Insert helpers marked @Transaction commit their extra update or delete together with the insert.
 */
package com.calvera.app.storage.bookmarks

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface BookmarksDao {
    @Query("SELECT * FROM bookmarks")
    fun getAllBookmarks(): List<BookmarkEntity>

    @Query("SELECT DISTINCT depth FROM bookmark_names WHERE root_id=:id")
    fun getDepth(id: Long): Int

    /**
     * The id tie-break keeps the order stable when two roots share a position.
     */
    @Query("SELECT * FROM bookmarks WHERE position IS NOT NULL ORDER BY position ASC, id ASC")
    fun observeRoots(): Flow<List<BookmarkEntity>>

    /**
     * Uses the same ordering as observeRoots, so index i here matches element i of the emitted
     * list.
     */
    @Query("SELECT position FROM bookmarks WHERE position IS NOT NULL ORDER BY position ASC, id ASC")
    suspend fun getRootPositions(): IntArray

    @Query("SELECT COUNT(*) FROM bookmarks WHERE position IS NOT NULL")
    suspend fun countRoots(): Int

    @Query("SELECT COUNT(*) FROM bookmark_names WHERE root_id=:rootId")
    fun countByRoot(rootId: Long): Int

    @Query("SELECT COUNT(*) FROM bookmark_names WHERE root_id=:id")
    suspend fun getChildCount(id: Long): Int

    @Query("SELECT * FROM bookmarks WHERE position IS NOT NULL AND file_name=:name AND path=:path AND status IS NULL ORDER BY position ASC")
    fun findRoot(name: String, path: String): BookmarkEntity

    @Transaction
    @Query("SELECT * FROM bookmarks WHERE position IS NOT NULL AND file_name=:name AND path=:path AND status IS NULL ORDER BY position ASC")
    fun observeBookmarks(name: String, path: String): Flow<List<BookmarkEntity>?>

    @Transaction
    @Query("SELECT * FROM bookmarks WHERE position IS NOT NULL AND file_name=:name AND path=:path AND status IS NULL ORDER BY position ASC")
    suspend fun findRootEntity(name: String, path: String): BookmarkEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRecord(record: BookmarkRecord): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRecordRaw(record: BookmarkRecord): Long

    @Insert
    suspend fun insertBookmark(bookmark: Bookmark): Long

    @Insert
    fun insertBookmarkSync(bookmark: Bookmark): Long

    @Update
    suspend fun updateBookmark(update: BookmarkUpdate)

    @Update
    suspend fun renameBookmark(rename: BookmarkRename)

    /**
     * Rows with a null position are untouched because NULL >= from is not true; returns the number
     * of rows changed.
     */
    @Query("UPDATE bookmarks SET position=position+1 WHERE position>=:from")
    suspend fun shiftRootsFrom(from: Int): Int

    @Query("UPDATE bookmarks SET position=:position WHERE id=:id")
    suspend fun setRootPosition(id: Long, position: Int): Int

    /**
     * oldPosition and newPosition are indices into the ordered root list, not stored positions,
     * and newPosition must be below the root count. Example: positions [0,1,5], moving index 0 to
     * 2 gives target 6, so nothing shifts and the row gets 6; moving index 2 to 0 gives target 0,
     * so the positions become [1,2,6] and the row is then set to 0.
     */
    suspend fun moveBookmarkRoot(id: Long, oldPosition: Int, newPosition: Int) {
        val positions = getRootPositions()
        // moving down lands right after the root that currently holds newPosition
        val targetPosition = if (oldPosition < newPosition) positions[newPosition] + 1 else positions[newPosition]
        shiftRootsFrom(targetPosition)
        setRootPosition(id, targetPosition)
    }

    /**
     * Deletes from bookmark_names, not bookmarks.
     */
    @Query("DELETE FROM bookmark_names WHERE id = :id")
    fun deleteRootById(id: Int): Int

    @Transaction
    fun insertNewBookmarkRoot(root: BookmarkRecord): Long {
        // Resetting id to 0 makes the insert ignore any id the caller passed.
        val id = insertRecordRaw(root.copy(id = 0))
        deleteRootById(0)
        return id
    }

    @Transaction
    suspend fun insertNewBookmarkRootAtTheTop(root: BookmarkRecord): Long {
        val id = insertRecord(root.copy(id = 0))
        // The shift runs after the insert, so it also increments the new row's position when that
        // position is non-null.
        shiftRootsFrom(0)
        return id
    }

    /**
     * Returns the number of deleted rows, which is 0 when no row has that id.
     */
    @Query("DELETE FROM bookmarks WHERE id=:id")
    suspend fun deleteBookmarkById(id: Long): Int

    @Delete
    fun deleteBookmark(bookmark: Bookmark)

    @Delete
    fun deleteRecord(record: BookmarkRecord)
}
