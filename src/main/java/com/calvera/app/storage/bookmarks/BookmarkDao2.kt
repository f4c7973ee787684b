/*
 * Room DAO for bookmark roots, one per document and ordered by position, and for their bookmarks.
 * insertRoot and moveBookmark combine the annotated queries to keep root positions ordered,
 * shifting rows with lookupPosition before placing a root. Positions are never renumbered downward
 * here, so deleting roots can leave gaps.
 */
package com.calvera.app.storage.bookmarks

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface BookmarkDao2 {
    @Transaction
    @Query("SELECT * FROM BookmarkRootDb ORDER BY position")
    fun getAllRootsWithBookmarks(): List<BookmarkRootWithBookmarks>

    /**
     * A new root always goes to position 0 after every existing root at 0 or above moves down one.
     */
    fun insertRoot(root: BookmarkRootDb): Long {
        root.position = 0
        lookupPosition(0)

        val rootId = insertRootRecord(root)

        return rootId
    }

    @Insert
    fun insertBookmark(bookmark: BookmarkDb): Long

    @Query(
        """SELECT * 
        FROM BookmarkRootDb 
        WHERE base=:base AND docNum=:docNum
        ORDER BY position
        LIMIT 1"""
    )
    /**
     * When several roots match, only the lowest position is returned; it is null when none match.
     */
    fun getRootWithBookmarks(base: String, docNum: String): BookmarkRootWithBookmarks?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRootRecord(root: BookmarkRootDb): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateRoot(root: BookmarkRootDb)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateBookmark(bookmark: BookmarkDb)

    @Query("UPDATE BookmarkRootDb SET position = :position WHERE bookmark_root_id = :rootId")
    fun updateRootPosition(rootId: Long, position: Int): Int

    @Query("SELECT position FROM BookmarkRootDb WHERE bookmark_root_id = :rootId")
    fun getRootPosition(rootId: Long): Int

    /**
     * Returns the offset column for the bookmark.
     */
    @Query("SELECT `offset` FROM BookmarkDb WHERE id = :bookmarkId")
    fun getBookmarkPositionById(bookmarkId: Long): Int

    @Query("DELETE FROM BookmarkDb WHERE id = :bookmarkId")
    fun deleteBookmark(bookmarkId: Long): Int

    @Query("DELETE FROM BookmarkRootDb WHERE bookmark_root_id = :rootId")
    fun deleteRoot(rootId: Long): Int

    @Query("SELECT COUNT(*) FROM BookmarkRootDb")
    fun countRoots(): Int

    // Moves every root at or after the given position one place down
    @Query("UPDATE BookmarkRootDb SET position = position + 1 WHERE position >= :defVal")
    fun lookupPosition(defVal: Int): Int

    @Query("SELECT position FROM BookmarkRootDb ORDER BY position")
    fun getPositions(): IntArray

    /**
     * fromPos and atPos index into the sorted position list, not position values. The target takes
     * the stored position at fromPos, plus 1 when moving toward the front. Roots at or after that
     * value shift down and rootId takes it.
     */
    fun moveBookmark(rootId: Long, atPos: Int, fromPos: Int) {
        val positions = getPositions()

        var destPos = positions[fromPos]
        if (atPos < fromPos) {
            destPos += 1
        }

        lookupPosition(destPos)

        updateRootPosition(rootId, destPos)
    }
}
