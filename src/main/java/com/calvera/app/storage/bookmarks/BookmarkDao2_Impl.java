/*
 * Reads and writes two tables: BookmarkRootDb holds the roots and BookmarkDb holds the bookmarks
 * under each root. The constructor builds the adapters and statements once, and every call reuses
 * them. Writes go through the insertion and update adapters, which share the bindRoot and
 * bindBookmark column orders, or through executeUpdate, which binds long arguments into a shared
 * prepared statement. Single-value reads go through queryInt. Reads of roots with their bookmarks
 * go through queryRootsWithBookmarks, which loads the roots first and then runs queryBookmarks for
 * each root, all inside one transaction. Each overridden method is blocking and checks that no
 * suspending transaction is in progress before it touches the database.
 */
package com.calvera.app.storage.bookmarks;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Room implementation of BookmarkDao2, kept by hand in the form Room's processor gives. The
 * default methods insertRoot and moveBookmark come from the interface.
 */
public final class BookmarkDao2_Impl implements BookmarkDao2 {
    /**
     * Every adapter and statement below is built on this database, and each transaction in this
     * class begins and ends on it.
     */
    private final RoomDatabase __db;

    /**
     * Inserts with ABORT on conflict, so a bookmark whose id already exists throws instead of
     * overwriting the stored row.
     */
    private final EntityInsertionAdapter<BookmarkDb> __insertionAdapterOfBookmarkDb;

    /**
     * Inserts with REPLACE, so a root whose id already exists replaces the old row instead of
     * failing.
     */
    private final EntityInsertionAdapter<BookmarkRootDb> __insertionAdapterOfBookmarkRootDb;

    /**
     * Rewrites every column of the root row matched by id; OR REPLACE settles a unique-constraint
     * clash by deleting the other row.
     */
    private final EntityDeletionOrUpdateAdapter<BookmarkRootDb> __updateAdapterOfBookmarkRootDb;

    private final EntityDeletionOrUpdateAdapter<BookmarkDb> __updateAdapterOfBookmarkDb;

    private final SharedSQLiteStatement __preparedStmtOfDeleteBookmark;

    private final SharedSQLiteStatement __preparedStmtOfDeleteRoot;

    private final SharedSQLiteStatement __preparedStmtOfUpdateRootPosition;

    /**
     * Moves every root at or after a given position one step later in the order, which frees that
     * slot.
     */
    private final SharedSQLiteStatement __preparedStmtOfLookupPosition;

    public BookmarkDao2_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBookmarkDb = new EntityInsertionAdapter<BookmarkDb>(__db) {
            @Override
            protected String createQuery() {
                // nullif turns an id of 0 into NULL, so callers pass 0 for a new row and the
                // database assigns the key that insertAndReturnId returns.
                return "INSERT OR ABORT INTO `BookmarkDb` (`id`,`bookmarkName`,`dst`,`offset`,`par`,`dateAdded`,`root_id`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final BookmarkDb entity) {
                bindBookmark(statement, entity);
            }
        };
        this.__insertionAdapterOfBookmarkRootDb = new EntityInsertionAdapter<BookmarkRootDb>(__db) {
            @Override
            protected String createQuery() {
                // The same nullif rule applies to the root key, and the fifteen placeholders
                // follow the bindRoot order.
                return "INSERT OR REPLACE INTO `BookmarkRootDb` (`bookmark_root_id`,`rubr`,`base`,`docNum`,`userName`,`docNumOffline`,`edition`,`header`,`dtil`,`edType`,`edBeginning`,`originalDocName`,`position`,`baseFamily`,`syncDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final BookmarkRootDb entity) {
                bindRoot(statement, entity);
            }
        };
        this.__updateAdapterOfBookmarkRootDb = new EntityDeletionOrUpdateAdapter<BookmarkRootDb>(__db) {
            @Override
            protected String createQuery() {
                // Placeholders 1 to 15 take bindRoot's values, including the id as the new key;
                // placeholder 16 is the WHERE key bound below.
                return "UPDATE OR REPLACE `BookmarkRootDb` SET `bookmark_root_id` = ?,`rubr` = ?,`base` = ?,`docNum` = ?,`userName` = ?,`docNumOffline` = ?,`edition` = ?,`header` = ?,`dtil` = ?,`edType` = ?,`edBeginning` = ?,`originalDocName` = ?,`position` = ?,`baseFamily` = ?,`syncDate` = ? WHERE `bookmark_root_id` = ?";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final BookmarkRootDb entity) {
                bindRoot(statement, entity);
                // Index 16 feeds the WHERE clause. The same id also went to index 1, so the key
                // itself never changes.
                statement.bindLong(16, entity.getId());
            }
        };
        this.__updateAdapterOfBookmarkDb = new EntityDeletionOrUpdateAdapter<BookmarkDb>(__db) {
            @Override
            protected String createQuery() {
                return "UPDATE OR REPLACE `BookmarkDb` SET `id` = ?,`bookmarkName` = ?,`dst` = ?,`offset` = ?,`par` = ?,`dateAdded` = ?,`root_id` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final BookmarkDb entity) {
                bindBookmark(statement, entity);
                // Index 8 selects the row. Index 1 holds the same id, so the row keeps its key.
                statement.bindLong(8, entity.getId());
            }
        };
        this.__preparedStmtOfDeleteBookmark = new SharedSQLiteStatement(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM BookmarkDb WHERE id = ?";
            }
        };
        this.__preparedStmtOfDeleteRoot = new SharedSQLiteStatement(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM BookmarkRootDb WHERE bookmark_root_id = ?";
            }
        };
        this.__preparedStmtOfUpdateRootPosition = new SharedSQLiteStatement(__db) {
            @Override
            protected String createQuery() {
                return "UPDATE BookmarkRootDb SET position = ? WHERE bookmark_root_id = ?";
            }
        };
        this.__preparedStmtOfLookupPosition = new SharedSQLiteStatement(__db) {
            @Override
            protected String createQuery() {
                // Example: roots at positions 0, 1 and 2 with argument 1 end at 0, 2 and 3,
                // leaving position 1 free.
                return "UPDATE BookmarkRootDb SET position = position + 1 WHERE position >= ?";
            }
        };
    }

    /**
     * A null string is bound as an explicit SQL NULL, so nullable fields are stored as NULL.
     */
    private static void bindString(final SupportSQLiteStatement statement, final int index, final String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /**
     * Both BookmarkDb statements depend on this order: the insert's VALUES and the update's SET
     * list use indices 1 to 7 as bound here.
     */
    private static void bindBookmark(final SupportSQLiteStatement statement, final BookmarkDb entity) {
        statement.bindLong(1, entity.getId());
        bindString(statement, 2, entity.getBookmarkName());
        bindString(statement, 3, entity.getDst());
        statement.bindLong(4, entity.getOffset());
        bindString(statement, 5, entity.getPar());
        statement.bindLong(6, entity.getDateAdded());
        statement.bindLong(7, entity.getRootId());
    }

    /**
     * The root insert and the root update both read indices 1 to 15 in this order; the position,
     * baseFamily and syncDate numbers come last.
     */
    private static void bindRoot(final SupportSQLiteStatement statement, final BookmarkRootDb entity) {
        statement.bindLong(1, entity.getId());
        bindString(statement, 2, entity.getRubr());
        bindString(statement, 3, entity.getBase());
        bindString(statement, 4, entity.getDocNum());
        bindString(statement, 5, entity.getUserName());
        bindString(statement, 6, entity.getDocNumOffline());
        bindString(statement, 7, entity.getEdition());
        bindString(statement, 8, entity.getHeader());
        bindString(statement, 9, entity.getDtil());
        bindString(statement, 10, entity.getEdType());
        bindString(statement, 11, entity.getEdBeginning());
        bindString(statement, 12, entity.getOriginalDocName());
        statement.bindLong(13, entity.getPosition());
        statement.bindLong(14, entity.getBaseFamily());
        statement.bindLong(15, entity.getSyncDate());
    }

    @Override
    public long insertBookmark(final BookmarkDb bookmark) {
        // Throws when called from a coroutine context that inherited a suspending transaction,
        // which this blocking call could not join.
        __db.assertNotSuspendingTransaction();
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // transaction back.
        __db.beginTransaction();
        try {
            // Returns the new row id; an id clash throws from here and the insert is rolled back.
            final long _result = __insertionAdapterOfBookmarkDb.insertAndReturnId(bookmark);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long insertRootRecord(final BookmarkRootDb root) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // With REPLACE, an existing id comes back unchanged after its old row is removed and
            // written again.
            final long _result = __insertionAdapterOfBookmarkRootDb.insertAndReturnId(root);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateRoot(final BookmarkRootDb root) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of rows changed, which is dropped here; an id with no row
            // changes nothing and raises no error.
            __updateAdapterOfBookmarkRootDb.handle(root);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateBookmark(final BookmarkDb bookmark) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfBookmarkDb.handle(bookmark);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Runs one shared write statement in its own transaction and returns the number of rows it
     * changed. Arguments bind in order to placeholders 1 to n, so callers must pass them in the
     * SQL's order. The statement is acquired before binding and released in the outer finally even
     * when execution throws, so the next call can reuse it.
     */
    private int executeUpdate(final SharedSQLiteStatement prepared, final long... args) {
        __db.assertNotSuspendingTransaction();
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

    @Override
    public int deleteBookmark(final long bookmarkId) {
        return executeUpdate(__preparedStmtOfDeleteBookmark, bookmarkId);
    }

    @Override
    public int deleteRoot(final long rootId) {
        // Only the root row is removed here; this method itself issues no delete on BookmarkDb.
        return executeUpdate(__preparedStmtOfDeleteRoot, rootId);
    }

    @Override
    public int updateRootPosition(final long rootId, final int position) {
        // Position goes first because the SQL reads SET position = ? WHERE bookmark_root_id = ?.
        // For example, rootId 7 and position 3 bind 3 to ?1 and 7 to ?2.
        return executeUpdate(__preparedStmtOfUpdateRootPosition, position, rootId);
    }

    @Override
    public int lookupPosition(final int defVal) {
        // Shifts the roots at or after defVal one step later and returns how many rows moved, not
        // a position.
        return executeUpdate(__preparedStmtOfLookupPosition, defVal);
    }

    /**
     * Reads the first column of the first row as an int, or 0 when the query gives no rows, so a 0
     * can mean either a stored 0 or a missing row.
     */
    private int queryInt(final String sql, final long... args) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
        for (int _i = 0; _i < args.length; _i++) {
            _statement.bindLong(_i + 1, args[_i]);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int getRootPosition(final long rootId) {
        // Returns 0 for an unknown rootId, the same value as a root stored at position 0.
        return queryInt("SELECT position FROM BookmarkRootDb WHERE bookmark_root_id = ?", rootId);
    }

    @Override
    public int getBookmarkPositionById(final long bookmarkId) {
        // Reads the bookmark's offset column; the result is 0 when no bookmark has this id.
        return queryInt("SELECT `offset` FROM BookmarkDb WHERE id = ?", bookmarkId);
    }

    @Override
    public int countRoots() {
        // COUNT(*) always yields one row, so the 0 fallback of queryInt does not apply here.
        return queryInt("SELECT COUNT(*) FROM BookmarkRootDb");
    }

    @Override
    public int[] getPositions() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT position FROM BookmarkRootDb ORDER BY position", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // getCount sizes the array up front, and the loop then fills one slot per root in
            // ascending position order.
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

    @Override
    public List<BookmarkRootWithBookmarks> getAllRootsWithBookmarks() {
        // The statement is acquired here and handed to queryRootsWithBookmarks, which releases it.
        return queryRootsWithBookmarks(RoomSQLiteQuery.acquire("SELECT * FROM BookmarkRootDb ORDER BY position", 0));
    }

    @Override
    public BookmarkRootWithBookmarks getRootWithBookmarks(final String base, final String docNum) {
        // LIMIT 1 after ORDER BY position keeps the lowest-positioned root for this base and
        // docNum; the result is null when none matches.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM BookmarkRootDb WHERE base=? AND docNum=? ORDER BY position LIMIT 1", 2);
        _statement.bindString(1, base);
        _statement.bindString(2, docNum);
        final List<BookmarkRootWithBookmarks> _result = queryRootsWithBookmarks(_statement);
        return _result.isEmpty() ? null : _result.get(0);
    }

    /**
     * Reads the roots and then each root's bookmarks in one transaction, as @Transaction asks.
     */
    private List<BookmarkRootWithBookmarks> queryRootsWithBookmarks(final RoomSQLiteQuery _statement) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final List<BookmarkRootDb> _roots = new ArrayList<BookmarkRootDb>();
            // All roots are collected and the cursor closed before any child query runs, so only
            // one cursor is open at a time.
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                while (_cursor.moveToNext()) {
                    // Columns are looked up by name because the caller's SQL uses SELECT *.
                    // getColumnIndexOrThrow fails on a missing column, and the arguments must
                    // follow BookmarkRootDb's constructor order.
                    _roots.add(new BookmarkRootDb(
                            _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark_root_id")),
                            getString(_cursor, "rubr"),
                            getString(_cursor, "base"),
                            getString(_cursor, "docNum"),
                            getString(_cursor, "userName"),
                            getString(_cursor, "docNumOffline"),
                            getString(_cursor, "edition"),
                            getString(_cursor, "header"),
                            getString(_cursor, "dtil"),
                            getString(_cursor, "edType"),
                            getString(_cursor, "edBeginning"),
                            getString(_cursor, "originalDocName"),
                            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "position")),
                            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "baseFamily")),
                            _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "syncDate"))));
                }
            } finally {
                _cursor.close();
                // Releases the caller's statement, so callers hand it over and must not use or
                // release it again.
                _statement.release();
            }
            final List<BookmarkRootWithBookmarks> _result = new ArrayList<BookmarkRootWithBookmarks>(_roots.size());
            for (BookmarkRootDb _root : _roots) {
                // This runs one extra query per root; the enclosing transaction makes the roots
                // and their bookmarks come from one state of the database.
                _result.add(new BookmarkRootWithBookmarks(_root, queryBookmarks(_root.getId())));
            }
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    private List<BookmarkDb> queryBookmarks(final long rootId) {
        // Columns are read by fixed index below, so this select list and the constructor call must
        // keep the same order.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `id`,`bookmarkName`,`dst`,`offset`,`par`,`dateAdded`,`root_id` FROM `BookmarkDb` WHERE `root_id` = ?", 1);
        _statement.bindLong(1, rootId);
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<BookmarkDb> _result = new ArrayList<BookmarkDb>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Nullable strings are checked with isNull first; offset is read as an int, while
                // the ids and dateAdded are read as longs.
                _result.add(new BookmarkDb(_cursor.getLong(0), _cursor.isNull(1) ? null : _cursor.getString(1),
                        _cursor.isNull(2) ? null : _cursor.getString(2), _cursor.getInt(3),
                        _cursor.isNull(4) ? null : _cursor.getString(4), _cursor.getLong(5), _cursor.getLong(6)));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Finds the column by name and maps SQL NULL to null.
     */
    private static String getString(final Cursor cursor, final String column) {
        final int _index = CursorUtil.getColumnIndexOrThrow(cursor, column);
        return cursor.isNull(_index) ? null : cursor.getString(_index);
    }
}
