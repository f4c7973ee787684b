/*
 * Stores favourite documents as rows of bookmarks and their bookmarks as rows of bookmark_names,
 * linked by root_id. Blocking methods call the shared helpers directly, while suspending methods
 * hand the same helpers to CoroutinesRoom.execute or withTransaction. Document reads go through
 * queryEntities, which reads the records with readRecord and then each record's bookmarks with
 * queryBookmarks in one transaction; observeEntities wraps that in a Flow that runs again when
 * either table changes. Writes use the adapters and shared statements built in the constructor,
 * wrapped by inTransaction or executeUpdate. Roots in the user's list are those with a non-null
 * position, ordered by it.
 */
package com.calvera.app.storage.bookmarks;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of BookmarksDao, kept by hand in the form Room's processor gives: the
 * favourite documents in `bookmarks`, their bookmarks in `bookmark_names`. Reads of BookmarkEntity
 * load each document's bookmarks by a second query in the same transaction.
 */
public final class BookmarksDao_Impl implements BookmarksDao {
    /**
     * These are the tables every Flow here watches. A write to either one runs the Flow's query
     * again, since a document's result includes its bookmarks.
     */
    private static final String[] TABLES = {"bookmark_names", "bookmarks"};

    private final RoomDatabase __db;

    /**
     * REPLACE on conflict: inserting a record whose id exists deletes the old row first. With
     * foreign keys enforced, the cascade declared on Bookmark then removes that record's bookmarks
     * too.
     */
    private final EntityInsertionAdapter<BookmarkRecord> __insertionAdapterOfBookmarkRecord;

    /**
     * ABORT on conflict, so reusing an existing bookmark id throws rather than overwriting.
     */
    private final EntityInsertionAdapter<Bookmark> __insertionAdapterOfBookmark;

    /**
     * Deletes by id only; the other fields of the passed record are ignored.
     */
    private final EntityDeletionOrUpdateAdapter<BookmarkRecord> __deletionAdapterOfBookmarkRecord;

    /**
     * Deletes by id only; the other fields of the passed bookmark are ignored.
     */
    private final EntityDeletionOrUpdateAdapter<Bookmark> __deletionAdapterOfBookmark;

    /**
     * Writes only id, name and userName of a bookmarks row, leaving every other column as stored.
     */
    private final EntityDeletionOrUpdateAdapter<BookmarkUpdate> __updateAdapterOfBookmarkUpdate;

    /**
     * Writes only id and title of a bookmark_names row.
     */
    private final EntityDeletionOrUpdateAdapter<BookmarkRename> __updateAdapterOfBookmarkRename;

    private final SharedSQLiteStatement __preparedStmtOfShiftRootsFrom;

    private final SharedSQLiteStatement __preparedStmtOfSetRootPosition;

    /**
     * Removes one bookmark_names row by id.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteRootById;

    /**
     * Removes one bookmarks row by id.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteBookmarkById;

    public BookmarksDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBookmarkRecord = new EntityInsertionAdapter<BookmarkRecord>(__db) {
            @Override
            protected String createQuery() {
                // nullif makes an id of 0 NULL so the database generates the key. BookmarkRecord's
                // timestamp defaults are filled in when the Kotlin object is built, not by this
                // statement.
                return "INSERT OR REPLACE INTO `bookmarks` (`id`,`rubr`,`file_name`,`path`,`userName`,`offlineNumber`,`edition`,`name`,`docType`,`caption`,`subheading`,`pageTitle`,`position`,`news`,`status`,`timestamp`,`favoriteTimestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final BookmarkRecord entity) {
                statement.bindLong(1, entity.getId());
                bindString(statement, 2, entity.getRubr());
                // base, number, offlineNumber, name and docType are non-null in BookmarkRecord and
                // bind directly, while the nullable fields go through bindString.
                statement.bindString(3, entity.getBase());
                statement.bindString(4, entity.getNumber());
                bindString(statement, 5, entity.getUserName());
                statement.bindString(6, entity.getOfflineNumber());
                bindString(statement, 7, entity.getEdition());
                statement.bindString(8, entity.getName());
                statement.bindString(9, entity.getDocType());
                bindString(statement, 10, entity.getCaption());
                bindString(statement, 11, entity.getSubheading());
                bindString(statement, 12, entity.getPageTitle());
                // A null position is stored as NULL, which keeps the record out of every query
                // here that filters on position IS NOT NULL.
                if (entity.getPosition() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, entity.getPosition());
                }
                // SQLite has no boolean type, so news is stored as 1 or 0 and read back as true
                // when nonzero.
                statement.bindLong(14, entity.getNews() ? 1 : 0);
                bindString(statement, 15, entity.getStatus());
                statement.bindLong(16, entity.getTimestamp());
                statement.bindLong(17, entity.getFavoriteTimestamp());
            }
        };
        this.__insertionAdapterOfBookmark = new EntityInsertionAdapter<Bookmark>(__db) {
            @Override
            protected String createQuery() {
                // The eight placeholders follow the bind order below. With foreign keys enforced,
                // root_id at index 7 must name an existing bookmarks id or the insert is rejected.
                return "INSERT OR ABORT INTO `bookmark_names` (`id`,`title`,`kind`,`pageNumber`,`path`,`creationTime`,`root_id`,`depth`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final Bookmark entity) {
                statement.bindLong(1, entity.getId());
                bindString(statement, 2, entity.getTitle());
                bindString(statement, 3, entity.getKind());
                statement.bindLong(4, entity.getPageNumber());
                bindString(statement, 5, entity.getPath());
                statement.bindLong(6, entity.getCreationTime());
                statement.bindLong(7, entity.getBookmarksRecord());
                statement.bindLong(8, entity.getDepth());
            }
        };
        this.__deletionAdapterOfBookmarkRecord = new EntityDeletionOrUpdateAdapter<BookmarkRecord>(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `bookmarks` WHERE `id` = ?";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final BookmarkRecord entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        this.__deletionAdapterOfBookmark = new EntityDeletionOrUpdateAdapter<Bookmark>(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `bookmark_names` WHERE `id` = ?";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final Bookmark entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        this.__updateAdapterOfBookmarkUpdate = new EntityDeletionOrUpdateAdapter<BookmarkUpdate>(__db) {
            @Override
            protected String createQuery() {
                // id is set to itself: index 1 and the WHERE index 4 both take the update's id.
                return "UPDATE OR ABORT `bookmarks` SET `id` = ?,`name` = ?,`userName` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final BookmarkUpdate entity) {
                statement.bindLong(1, entity.getId());
                statement.bindString(2, entity.getName());
                statement.bindString(3, entity.getUserName());
                statement.bindLong(4, entity.getId());
            }
        };
        this.__updateAdapterOfBookmarkRename = new EntityDeletionOrUpdateAdapter<BookmarkRename>(__db) {
            @Override
            protected String createQuery() {
                // As with the record update, indices 1 and 3 both take the rename's id, so only
                // the title actually changes.
                return "UPDATE OR ABORT `bookmark_names` SET `id` = ?,`title` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final BookmarkRename entity) {
                statement.bindLong(1, entity.getId());
                statement.bindString(2, entity.getNoteShort());
                statement.bindLong(3, entity.getId());
            }
        };
        this.__preparedStmtOfShiftRootsFrom = new SharedSQLiteStatement(__db) {
            @Override
            protected String createQuery() {
                // Moves every positioned root at or after the argument one step later, while NULL
                // positions fail the comparison and stay NULL. Example: positions 0, 1 and 2 with
                // argument 1 become 0, 2 and 3.
                return "UPDATE bookmarks SET position=position+1 WHERE position>=?";
            }
        };
        this.__preparedStmtOfSetRootPosition = new SharedSQLiteStatement(__db) {
            @Override
            protected String createQuery() {
                // Parameter order is position, then id, which matches setRootPosition's bind
                // order.
                return "UPDATE bookmarks SET position=? WHERE id=?";
            }
        };
        this.__preparedStmtOfDeleteRootById = new SharedSQLiteStatement(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM bookmark_names WHERE id = ?";
            }
        };
        this.__preparedStmtOfDeleteBookmarkById = new SharedSQLiteStatement(__db) {
            @Override
            protected String createQuery() {
                // Removes a bookmarks row; the cascade declared on Bookmark then deletes its
                // bookmark_names rows.
                return "DELETE FROM bookmarks WHERE id=?";
            }
        };
    }

    /**
     * A null string is bound as an explicit SQL NULL.
     */
    private static void bindString(final SupportSQLiteStatement statement, final int index, final String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /**
     * Finding the column by name makes this work on SELECT * cursors in any column order; NULL
     * becomes null.
     */
    private static String getString(final Cursor cursor, final String column) {
        final int _index = CursorUtil.getColumnIndexOrThrow(cursor, column);
        return cursor.isNull(_index) ? null : cursor.getString(_index);
    }

    private static long getLong(final Cursor cursor, final String column) {
        return cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, column));
    }

    /**
     * Builds a BookmarkRecord from the current cursor row by column name. The arguments must
     * follow the constructor order, with file_name feeding base and path feeding number.
     */
    private static BookmarkRecord readRecord(final Cursor cursor) {
        // position is the only nullable int column, so its index is found once to test isNull,
        // since getInt alone cannot tell NULL from 0.
        final int _position = CursorUtil.getColumnIndexOrThrow(cursor, "position");
        return new BookmarkRecord(
                getLong(cursor, "id"),
                getString(cursor, "rubr"),
                getString(cursor, "file_name"),
                getString(cursor, "path"),
                getString(cursor, "userName"),
                getString(cursor, "offlineNumber"),
                getString(cursor, "edition"),
                getString(cursor, "name"),
                getString(cursor, "docType"),
                getString(cursor, "caption"),
                getString(cursor, "subheading"),
                getString(cursor, "pageTitle"),
                cursor.isNull(_position) ? null : cursor.getInt(_position),
                getLong(cursor, "news") != 0,
                getString(cursor, "status"),
                getLong(cursor, "timestamp"),
                getLong(cursor, "favoriteTimestamp"));
    }

    /**
     * Loads one record's bookmarks; the fixed indices below depend on this select list's order,
     * with depth at index 7.
     */
    private List<Bookmark> queryBookmarks(final long rootId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `id`,`title`,`kind`,`pageNumber`,`path`,`creationTime`,`root_id`,`depth` FROM `bookmark_names` WHERE `root_id` = ?", 1);
        _statement.bindLong(1, rootId);
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<Bookmark> _result = new ArrayList<Bookmark>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new Bookmark(_cursor.getLong(0), _cursor.isNull(1) ? null : _cursor.getString(1),
                        _cursor.isNull(2) ? null : _cursor.getString(2), _cursor.getInt(3),
                        _cursor.isNull(4) ? null : _cursor.getString(4), _cursor.getLong(5), _cursor.getLong(6),
                        _cursor.getInt(7)));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The documents that the query gives, each with its bookmarks, read in one transaction.
     */
    private List<BookmarkEntity> queryEntities(final String sql, final String... args) {
        // Every argument binds as a string in placeholder order, and the statement is released
        // once the record cursor has been read.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
        for (int _i = 0; _i < args.length; _i++) {
            _statement.bindString(_i + 1, args[_i]);
        }
        // This method makes no suspending-transaction check of its own; the blocking callers make
        // it before calling.
        __db.beginTransaction();
        try {
            final List<BookmarkRecord> _records = new ArrayList<BookmarkRecord>();
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                // All records are read and the cursor closed before any bookmark query runs.
                while (_cursor.moveToNext()) {
                    _records.add(readRecord(_cursor));
                }
            } finally {
                _cursor.close();
                _statement.release();
            }
            final List<BookmarkEntity> _result = new ArrayList<BookmarkEntity>(_records.size());
            for (BookmarkRecord _record : _records) {
                // One bookmark query runs per record inside the same transaction, so each record
                // and its bookmarks come from one state of the database.
                _result.add(new BookmarkEntity(_record, queryBookmarks(_record.getId())));
            }
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    private Flow<List<BookmarkEntity>> observeEntities(final String sql, final String... args) {
        // true asks Room to run the callable in a transaction, and TABLES tells it which changes
        // should run queryEntities again and emit a new list.
        return CoroutinesRoom.createFlow(__db, true, TABLES, new Callable<List<BookmarkEntity>>() {
            @Override
            public List<BookmarkEntity> call() {
                return queryEntities(sql, args);
            }
        });
    }

    /**
     * Returns the first column of the first row as an int, or 0 when there are no rows. It opens
     * no transaction and makes no suspending-transaction check.
     */
    private int queryInt(final String sql, final long... args) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
        for (int _i = 0; _i < args.length; _i++) {
            _statement.bindLong(_i + 1, args[_i]);
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Binds the long arguments to placeholders 1 to n in order, runs the statement in its own
     * transaction and returns the number of rows changed. The statement returns to its shared slot
     * even on failure. The suspending-transaction check is left to the callers, as deleteRootById
     * does.
     */
    private int executeUpdate(final SharedSQLiteStatement prepared, final long... args) {
        final SupportSQLiteStatement _stmt = prepared.acquire();
        for (int _i = 0; _i < args.length; _i++) {
            _stmt.bindLong(_i + 1, args[_i]);
        }
        try {
            __db.beginTransaction();
            try {
                final int _result = _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                __db.endTransaction();
            }
        } finally {
            prepared.release(_stmt);
        }
    }

    /**
     * Runs the callable in a transaction and returns its result; if the callable throws,
     * setTransactionSuccessful is skipped and endTransaction rolls back. Unchecked exceptions pass
     * through unchanged, and checked ones are wrapped in RuntimeException because Callable.call
     * declares Exception.
     */
    private <T> T inTransaction(final Callable<T> callable) {
        __db.beginTransaction();
        try {
            final T _result = callable.call();
            __db.setTransactionSuccessful();
            return _result;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<BookmarkEntity> getAllBookmarks() {
        __db.assertNotSuspendingTransaction();
        // Returns every record, positioned or not and whatever its status, with its bookmarks.
        // There is no ORDER BY, so the order is whatever SQLite gives.
        return queryEntities("SELECT * FROM bookmarks");
    }

    @Override
    public int getDepth(final long id) {
        __db.assertNotSuspendingTransaction();
        // DISTINCT reduces the root's bookmarks to their depth values, and queryInt reads only the
        // first. With no bookmarks the result is 0; with several depths this unordered query
        // returns one of them.
        return queryInt("SELECT DISTINCT depth FROM bookmark_names WHERE root_id=?", id);
    }

    @Override
    public Flow<List<BookmarkEntity>> observeRoots() {
        // Only records with a position are included, in list order; ties on position fall back to
        // id so the order is stable.
        return observeEntities("SELECT * FROM bookmarks WHERE position IS NOT NULL ORDER BY position ASC, id ASC");
    }

    @Override
    public Object getRootPositions(final Continuation<? super int[]> $completion) {
        return CoroutinesRoom.execute(__db, false, new Callable<int[]>() {
            @Override
            public int[] call() {
                // Uses the same filter and order as observeRoots, so for the same data element i
                // is the position of the i-th root that Flow emits.
                final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT position FROM bookmarks WHERE position IS NOT NULL ORDER BY position ASC, id ASC", 0);
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int[] _result = new int[_cursor.getCount()];
                    for (int _index = 0; _cursor.moveToNext(); _index++) {
                        _result[_index] = _cursor.getInt(0);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object countRoots(final Continuation<? super Integer> $completion) {
        // Counts only positioned roots, matching observeRoots and getRootPositions.
        return CoroutinesRoom.execute(__db, false, () -> queryInt("SELECT COUNT(*) FROM bookmarks WHERE position IS NOT NULL"), $completion);
    }

    @Override
    public int countByRoot(final long rootId) {
        __db.assertNotSuspendingTransaction();
        // Counts every bookmark of the root, giving 0 for an unknown root.
        return queryInt("SELECT COUNT(*) FROM bookmark_names WHERE root_id=?", rootId);
    }

    @Override
    public Object getChildCount(final long id, final Continuation<? super Integer> $completion) {
        // Runs the same query as countByRoot; false means Room runs it without a transaction.
        return CoroutinesRoom.execute(__db, false, () -> queryInt("SELECT COUNT(*) FROM bookmark_names WHERE root_id=?", id), $completion);
    }

    /**
     * Matches positioned records with NULL status for one file_name and path, ordered so that the
     * earliest in the user's list comes first.
     */
    private static final String FIND_ROOT = "SELECT * FROM bookmarks WHERE position IS NOT NULL AND file_name=? AND path=? AND status IS NULL ORDER BY position ASC";

    @Override
    public BookmarkEntity findRoot(final String name, final String path) {
        __db.assertNotSuspendingTransaction();
        // name binds to file_name and path to path, in placeholder order.
        final List<BookmarkEntity> _result = queryEntities(FIND_ROOT, name, path);
        // Returns null when no record matches; only the lowest-positioned match is kept.
        return _result.isEmpty() ? null : _result.get(0);
    }

    @Override
    public Flow<List<BookmarkEntity>> observeBookmarks(final String name, final String path) {
        // Emits a list that is empty when nothing matches, and queries again whenever either table
        // changes.
        return observeEntities(FIND_ROOT, name, path);
    }

    @Override
    public Object findRootEntity(final String name, final String path, final Continuation<? super BookmarkEntity> $completion) {
        // true runs the read in a transaction, as queryEntities's record and bookmark queries
        // need.
        return CoroutinesRoom.execute(__db, true, () -> {
            final List<BookmarkEntity> _result = queryEntities(FIND_ROOT, name, path);
            return _result.isEmpty() ? null : _result.get(0);
        }, $completion);
    }

    @Override
    public Object insertRecord(final BookmarkRecord record, final Continuation<? super Long> $completion) {
        // Returns the row id; an existing id is replaced rather than rejected.
        return CoroutinesRoom.execute(__db, true, () -> inTransaction(() -> __insertionAdapterOfBookmarkRecord.insertAndReturnId(record)), $completion);
    }

    @Override
    public long insertRecordRaw(final BookmarkRecord record) {
        __db.assertNotSuspendingTransaction();
        return inTransaction(() -> __insertionAdapterOfBookmarkRecord.insertAndReturnId(record));
    }

    @Override
    public Object insertBookmark(final Bookmark bookmark, final Continuation<? super Long> $completion) {
        // Throws on an id clash because bookmark inserts use ABORT.
        return CoroutinesRoom.execute(__db, true, () -> inTransaction(() -> __insertionAdapterOfBookmark.insertAndReturnId(bookmark)), $completion);
    }

    @Override
    public long insertBookmarkSync(final Bookmark bookmark) {
        __db.assertNotSuspendingTransaction();
        return inTransaction(() -> __insertionAdapterOfBookmark.insertAndReturnId(bookmark));
    }

    @Override
    public Object updateBookmark(final BookmarkUpdate update, final Continuation<? super Unit> $completion) {
        // Returns Unit because the update yields no value here; the count of changed rows from
        // handle is dropped.
        return CoroutinesRoom.execute(__db, true, () -> inTransaction(() -> {
            __updateAdapterOfBookmarkUpdate.handle(update);
            return Unit.INSTANCE;
        }), $completion);
    }

    @Override
    public Object renameBookmark(final BookmarkRename rename, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, () -> inTransaction(() -> {
            __updateAdapterOfBookmarkRename.handle(rename);
            return Unit.INSTANCE;
        }), $completion);
    }

    @Override
    public Object shiftRootsFrom(final int from, final Continuation<? super Integer> $completion) {
        // Returns how many roots moved.
        return CoroutinesRoom.execute(__db, true, () -> executeUpdate(__preparedStmtOfShiftRootsFrom, from), $completion);
    }

    @Override
    public Object setRootPosition(final long id, final int position, final Continuation<? super Integer> $completion) {
        // Position binds before id, as the SQL's SET comes before its WHERE.
        return CoroutinesRoom.execute(__db, true, () -> executeUpdate(__preparedStmtOfSetRootPosition, position, id), $completion);
    }

    @Override
    public int deleteRootById(final int id) {
        __db.assertNotSuspendingTransaction();
        // The int id widens to long for binding. Since id is the bookmark_names key, the result is
        // 1 when the row existed and 0 otherwise.
        return executeUpdate(__preparedStmtOfDeleteRootById, id);
    }

    @Override
    public long insertNewBookmarkRoot(final BookmarkRecord root) {
        __db.assertNotSuspendingTransaction();
        // Runs the interface's default body inside one transaction, so all of its statements
        // commit or roll back together.
        return inTransaction(() -> BookmarksDao.super.insertNewBookmarkRoot(root));
    }

    @Override
    public Object insertNewBookmarkRootAtTheTop(final BookmarkRecord root, final Continuation<? super Long> $completion) {
        // withTransaction keeps the suspending default body, and the suspending DAO calls it
        // makes, in one transaction across its suspensions.
        return RoomDatabaseKt.withTransaction(__db, (__cont) -> BookmarksDao.super.insertNewBookmarkRootAtTheTop(root, __cont), $completion);
    }

    @Override
    public Object deleteBookmarkById(final long id, final Continuation<? super Integer> $completion) {
        // Deletes from bookmarks, the record table; the cascade on Bookmark removes the record's
        // bookmarks as well.
        return CoroutinesRoom.execute(__db, true, () -> executeUpdate(__preparedStmtOfDeleteBookmarkById, id), $completion);
    }

    @Override
    public void deleteBookmark(final Bookmark bookmark) {
        __db.assertNotSuspendingTransaction();
        // Only the bookmark's id is used to find the row.
        inTransaction(() -> __deletionAdapterOfBookmark.handle(bookmark));
    }

    @Override
    public void deleteRecord(final BookmarkRecord record) {
        __db.assertNotSuspendingTransaction();
        // Deleting a record also deletes its bookmark_names rows through the cascade declared on
        // Bookmark.
        inTransaction(() -> __deletionAdapterOfBookmarkRecord.handle(record));
    }
}
