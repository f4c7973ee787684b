/*
 * Builds and checks the SQLite schema behind the bookmark store: a table of bookmark roots, and a
 * table of bookmarks that each point to a root through root_id. Room calls createOpenHelper to get
 * the helper. Its delegate creates the tables on a new file, turns on foreign keys for each
 * connection, and on every open validates the live tables against the column, key and index lists
 * written out in onValidateSchema. The invalidation tracker watches the same two tables, so
 * observers of either hear of writes, and the one DAO is built lazily over this instance.
 */
package com.calvera.app.storage.bookmarks;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of BookmarksDatabase, kept by hand in the form Room's processor gives.
 */
public final class BookmarksDatabase_Impl extends BookmarksDatabase {
    /**
     * Written once under the lock in getBookmarksDao; volatile, so a thread reading it outside the
     * lock sees a fully built DAO.
     */
    private volatile BookmarkDao2 bookmarksDao;

    /**
     * No auto-migrations are declared, so no spec classes are required.
     */
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    /**
     * Maps the DAO class to the type converters it needs; the empty list means it needs none.
     */
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _hashMap = new HashMap<Class<?>, List<Class<?>>>();
        _hashMap.put(BookmarkDao2.class, Arrays.<Class<?>>asList());
        return _hashMap;
    }

    /**
     * Wipes both tables inside one transaction and then compacts the file; assertNotMainThread
     * makes it refuse to run on the main thread.
     */
    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Deferring foreign key checks to commit lets the deletes run in either order without
            // a constraint error mid-transaction. While foreign_keys is on, deleting the roots
            // already cascades to their bookmarks, and the second DELETE empties BookmarkDb in any
            // case.
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            _db.execSQL("DELETE FROM `BookmarkRootDb`");
            _db.execSQL("DELETE FROM `BookmarkDb`");
            super.setTransactionSuccessful();
        } finally {
            // Runs even if a DELETE threw; it commits when setTransactionSuccessful was reached
            // and rolls back otherwise.
            super.endTransaction();
            // A full WAL checkpoint writes the log back into the main file before VACUUM rebuilds
            // it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so compaction is skipped when this call
            // was nested in a caller's transaction that is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Registers the two tables for change tracking; there are no shadow tables or views to map,
     * hence the empty maps.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BookmarkRootDb", "BookmarkDb");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration _configuration) {
        // The 1 given to the delegate is the schema version. The strings after the delegate are
        // the expected identity hashes, which Room checks against the row in room_master_table
        // when the file is opened.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(_configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase db) {
                // Runs on a new file, and again after a destructive drop; position, baseFamily and
                // syncDate are the root's integer columns, and every column here must match
                // onValidateSchema.
                db.execSQL("CREATE TABLE IF NOT EXISTS `BookmarkRootDb` (`bookmark_root_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rubr` TEXT, `base` TEXT NOT NULL, `docNum` TEXT NOT NULL, `userName` TEXT, `docNumOffline` TEXT NOT NULL, `edition` TEXT, `header` TEXT, `dtil` TEXT NOT NULL, `edType` TEXT, `edBeginning` TEXT, `originalDocName` TEXT NOT NULL, `position` INTEGER NOT NULL, `baseFamily` INTEGER NOT NULL, `syncDate` INTEGER NOT NULL)");
                // Each bookmark row must name an existing root through root_id, and deleting a
                // root deletes its bookmarks through ON DELETE CASCADE once foreign keys are on.
                db.execSQL("CREATE TABLE IF NOT EXISTS `BookmarkDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bookmarkName` TEXT, `dst` TEXT, `offset` INTEGER NOT NULL, `par` TEXT, `dateAdded` INTEGER NOT NULL, `root_id` INTEGER NOT NULL, FOREIGN KEY(`root_id`) REFERENCES `BookmarkRootDb`(`bookmark_root_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // This index on root_id is the Index that onValidateSchema expects, so removing it
                // here would make validation fail.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_BookmarkDb_root_id` ON `BookmarkDb` (`root_id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash written here must equal the one given to RoomOpenHelper, or Room
                // rejects the file on the next open as a different schema.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b1c3e0f9a4d27e86c0b7d2f41a9e357')");
            }

            // Used for a destructive migration: both tables are dropped, then every registered
            // callback gets onDestructiveMigration with the same connection.
            @Override
            public void dropAllTables(final SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `BookmarkRootDb`");
                db.execSQL("DROP TABLE IF EXISTS `BookmarkDb`");
                if (BookmarksDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0; _i < BookmarksDatabase_Impl.this.mCallbacks.size(); _i++) {
                        BookmarksDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            // Only forwards to the registered callbacks; by this point createAllTables has already
            // built the tables.
            @Override
            public void onCreate(final SupportSQLiteDatabase db) {
                if (BookmarksDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0; _i < BookmarksDatabase_Impl.this.mCallbacks.size(); _i++) {
                        BookmarksDatabase_Impl.this.mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase db) {
                BookmarksDatabase_Impl.this.mDatabase = db;
                // Without this the ON DELETE CASCADE of BookmarkDb never fires.
                db.execSQL("PRAGMA foreign_keys = ON");
                // Hooks the tracker into this connection so that writes to the two tables reach
                // observers; the user callbacks run last and already see foreign keys on.
                BookmarksDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (BookmarksDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0; _i < BookmarksDatabase_Impl.this.mCallbacks.size(); _i++) {
                        BookmarksDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(final SupportSQLiteDatabase db) {
            }

            // Runs after any migration step and removes Room's FTS sync triggers through DBUtil.
            @Override
            public void onPostMigrate(final SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Compares the live schema with the expected one, one table at a time, and stops at
            // the first mismatch; a false result carries the expected and found descriptions into
            // Room's error.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
                final HashMap<String, TableInfo.Column> _columnsRoot = new HashMap<String, TableInfo.Column>(15);
                // In each Column the boolean marks NOT NULL, and the next number is the column's
                // place in the primary key, with 0 for none. For example, bookmark_root_id is
                // (true, 1), while rubr is (false, 0) because it may be null and is not a key.
                _columnsRoot.put("bookmark_root_id", new TableInfo.Column("bookmark_root_id", "INTEGER", true, 1, null, 1));
                _columnsRoot.put("rubr", new TableInfo.Column("rubr", "TEXT", false, 0, null, 1));
                _columnsRoot.put("base", new TableInfo.Column("base", "TEXT", true, 0, null, 1));
                _columnsRoot.put("docNum", new TableInfo.Column("docNum", "TEXT", true, 0, null, 1));
                _columnsRoot.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, 1));
                _columnsRoot.put("docNumOffline", new TableInfo.Column("docNumOffline", "TEXT", true, 0, null, 1));
                _columnsRoot.put("edition", new TableInfo.Column("edition", "TEXT", false, 0, null, 1));
                _columnsRoot.put("header", new TableInfo.Column("header", "TEXT", false, 0, null, 1));
                _columnsRoot.put("dtil", new TableInfo.Column("dtil", "TEXT", true, 0, null, 1));
                _columnsRoot.put("edType", new TableInfo.Column("edType", "TEXT", false, 0, null, 1));
                _columnsRoot.put("edBeginning", new TableInfo.Column("edBeginning", "TEXT", false, 0, null, 1));
                _columnsRoot.put("originalDocName", new TableInfo.Column("originalDocName", "TEXT", true, 0, null, 1));
                _columnsRoot.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
                _columnsRoot.put("baseFamily", new TableInfo.Column("baseFamily", "INTEGER", true, 0, null, 1));
                _columnsRoot.put("syncDate", new TableInfo.Column("syncDate", "INTEGER", true, 0, null, 1));
                // The root table has no foreign keys or indices, so both sets are empty, and a
                // live table with either would fail the equals check.
                final TableInfo _infoRoot = new TableInfo("BookmarkRootDb", _columnsRoot, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingRoot = TableInfo.read(db, "BookmarkRootDb");
                if (!_infoRoot.equals(_existingRoot)) {
                    return new RoomOpenHelper.ValidationResult(false, "BookmarkRootDb(com.calvera.app.storage.bookmarks.BookmarkRootDb).\n Expected:\n" + _infoRoot + "\n" + " Found:\n" + _existingRoot);
                }
                final HashMap<String, TableInfo.Column> _columnsBookmark = new HashMap<String, TableInfo.Column>(7);
                _columnsBookmark.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsBookmark.put("bookmarkName", new TableInfo.Column("bookmarkName", "TEXT", false, 0, null, 1));
                _columnsBookmark.put("dst", new TableInfo.Column("dst", "TEXT", false, 0, null, 1));
                _columnsBookmark.put("offset", new TableInfo.Column("offset", "INTEGER", true, 0, null, 1));
                _columnsBookmark.put("par", new TableInfo.Column("par", "TEXT", false, 0, null, 1));
                _columnsBookmark.put("dateAdded", new TableInfo.Column("dateAdded", "INTEGER", true, 0, null, 1));
                _columnsBookmark.put("root_id", new TableInfo.Column("root_id", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBookmark = new HashSet<TableInfo.ForeignKey>(1);
                // The arguments run: referenced table, ON DELETE, ON UPDATE, local columns,
                // referenced columns. They must match the FOREIGN KEY clause in createAllTables.
                _foreignKeysBookmark.add(new TableInfo.ForeignKey("BookmarkRootDb", "CASCADE", "NO ACTION", Arrays.asList("root_id"), Arrays.asList("bookmark_root_id")));
                final HashSet<TableInfo.Index> _indicesBookmark = new HashSet<TableInfo.Index>(1);
                // Not unique, with one ascending column, named exactly as in the CREATE INDEX
                // statement.
                _indicesBookmark.add(new TableInfo.Index("index_BookmarkDb_root_id", false, Arrays.asList("root_id"), Arrays.asList("ASC")));
                final TableInfo _infoBookmark = new TableInfo("BookmarkDb", _columnsBookmark, _foreignKeysBookmark, _indicesBookmark);
                final TableInfo _existingBookmark = TableInfo.read(db, "BookmarkDb");
                if (!_infoBookmark.equals(_existingBookmark)) {
                    return new RoomOpenHelper.ValidationResult(false, "BookmarkDb(com.calvera.app.storage.bookmarks.BookmarkDb).\n Expected:\n" + _infoBookmark + "\n" + " Found:\n" + _existingBookmark);
                }
                // Both tables matched, so the open goes ahead.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "5b1c3e0f9a4d27e86c0b7d2f41a9e357", "c2a7f0d14b9e6835a1d0e4f7b3c95a28");
        // Hands the open callback to the configured factory, which opens the database under the
        // configured name.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(_configuration.context).name(_configuration.name).callback(_openCallback).build();
        return _configuration.sqliteOpenHelperFactory.create(_sqliteConfigBuilder);
    }

    /**
     * Returns an empty list because no automatic migrations are defined.
     */
    @Override
    public List<Migration> getAutoMigrations(
            final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        return Arrays.asList();
    }

    /**
     * Double-checked locking: the unlocked read serves the common case, and the second null check
     * under the lock stops two threads from each building a DAO, so one instance serves this
     * database.
     */
    @Override
    public BookmarkDao2 getBookmarksDao() {
        if (bookmarksDao != null) {
            return bookmarksDao;
        } else {
            synchronized (this) {
                if (bookmarksDao == null) {
                    bookmarksDao = new BookmarkDao2_Impl(this);
                }
                return bookmarksDao;
            }
        }
    }
}
