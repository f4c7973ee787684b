/*
 * Supplies the Room plumbing for the bookmarks database: table creation, schema checks on open,
 * clearing, change tracking and a lazily built DAO. Room calls createOpenHelper when the database
 * is built; the delegate inside it creates both tables on first open, switches on foreign keys and
 * starts the invalidation tracker on each open, and compares the tables on disk with the expected
 * ones. bookmarks is the parent of bookmark_names through root_id, so the schema text, the
 * validation and the entities must change together.
 */
package com.calvera.app.storage;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.calvera.app.storage.bookmarks.BookmarksDao;
import com.calvera.app.storage.bookmarks.BookmarksDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of BookmarksHolder, kept by hand in the form Room's processor gives.
 */
public final class BookmarksHolder_Impl extends BookmarksHolder {
    /**
     * Built on the first bookmarksDao call; volatile so a thread that skips the lock sees a fully
     * set reference.
     */
    private volatile BookmarksDao bookmarksDao;

    /**
     * No auto-migration specs, matching the empty list that getAutoMigrations returns.
     */
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _hashMap = new HashMap<Class<?>, List<Class<?>>>();
        // The DAO needs no type converters, so its list is empty.
        _hashMap.put(BookmarksDao.class, Arrays.<Class<?>>asList());
        return _hashMap;
    }

    @Override
    public void clearAllTables() {
        // Room rejects this call on the main thread.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Foreign key violations are checked only at commit, so the order of the two DELETEs
            // cannot fail the transaction halfway.
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            // With foreign keys on, the cascade already empties bookmark_names here; the next
            // DELETE clears that table either way.
            _db.execSQL("DELETE FROM `bookmarks`");
            _db.execSQL("DELETE FROM `bookmark_names`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint copies the write-ahead log into the main file before VACUUM rebuilds
            // it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Tracks changes to both tables for observers; there are no FTS shadow tables or views to
        // map.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "bookmarks", "bookmark_names");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration _configuration) {
        // Delegate version 1 matches the @Database version of BookmarksHolder.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(_configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase db) {
                // 17 columns, the same 17 that onValidateSchema expects.
                db.execSQL("CREATE TABLE IF NOT EXISTS `bookmarks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rubr` TEXT, `file_name` TEXT NOT NULL, `path` TEXT NOT NULL, `userName` TEXT, `offlineNumber` TEXT NOT NULL, `edition` TEXT, `name` TEXT NOT NULL, `docType` TEXT NOT NULL, `caption` TEXT, `subheading` TEXT, `pageTitle` TEXT, `position` INTEGER, `news` INTEGER NOT NULL, `status` TEXT, `timestamp` INTEGER NOT NULL, `favoriteTimestamp` INTEGER NOT NULL)");
                // Each bookmark_names row belongs to one bookmarks row through root_id and is
                // deleted with it, provided foreign keys are on.
                db.execSQL("CREATE TABLE IF NOT EXISTS `bookmark_names` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `kind` TEXT, `pageNumber` INTEGER NOT NULL, `path` TEXT, `creationTime` INTEGER NOT NULL, `root_id` INTEGER NOT NULL, `depth` INTEGER NOT NULL, FOREIGN KEY(`root_id`) REFERENCES `bookmarks`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_bookmark_names_root_id` ON `bookmark_names` (`root_id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash written here is the identity hash passed to RoomOpenHelper below; Room
                // compares the two on open to tell whether the file has the expected schema.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8e2f6a41c7d03b95e1a4c8f0d26b7e13')");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase db) {
                // Called by Room on a destructive migration; each registered callback hears of it
                // after both tables are dropped.
                db.execSQL("DROP TABLE IF EXISTS `bookmarks`");
                db.execSQL("DROP TABLE IF EXISTS `bookmark_names`");
                if (BookmarksHolder_Impl.this.mCallbacks != null) {
                    for (int _i = 0; _i < BookmarksHolder_Impl.this.mCallbacks.size(); _i++) {
                        BookmarksHolder_Impl.this.mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase db) {
                // Runs the registered callbacks once, after createAllTables has built a new file.
                if (BookmarksHolder_Impl.this.mCallbacks != null) {
                    for (int _i = 0; _i < BookmarksHolder_Impl.this.mCallbacks.size(); _i++) {
                        BookmarksHolder_Impl.this.mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase db) {
                // mDatabase is set first, so the tracker and the callbacks below find the open
                // database.
                BookmarksHolder_Impl.this.mDatabase = db;
                // Without this the ON DELETE CASCADE of bookmark_names never fires.
                db.execSQL("PRAGMA foreign_keys = ON");
                BookmarksHolder_Impl.this.internalInitInvalidationTracker(db);
                if (BookmarksHolder_Impl.this.mCallbacks != null) {
                    for (int _i = 0; _i < BookmarksHolder_Impl.this.mCallbacks.size(); _i++) {
                        BookmarksHolder_Impl.this.mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(final SupportSQLiteDatabase db) {
            }

            @Override
            public void onPostMigrate(final SupportSQLiteDatabase db) {
                // Removes Room's FTS sync triggers after a migration; with no FTS tables here it
                // finds none.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
                // 17 entries: id, 7 nullable TEXT, 5 non-null TEXT, position and 3 non-null
                // INTEGER columns.
                final HashMap<String, TableInfo.Column> _columnsRecord = new HashMap<String, TableInfo.Column>(17);
                // The 1 marks id as the first primary-key column; 0 elsewhere means the column is
                // not in the key, and true means NOT NULL.
                _columnsRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                for (String _name : new String[] {"rubr", "userName", "edition", "caption", "subheading", "pageTitle", "status"}) {
                    _columnsRecord.put(_name, new TableInfo.Column(_name, "TEXT", false, 0, null, 1));
                }
                for (String _name : new String[] {"file_name", "path", "offlineNumber", "name", "docType"}) {
                    _columnsRecord.put(_name, new TableInfo.Column(_name, "TEXT", true, 0, null, 1));
                }
                _columnsRecord.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, 1));
                for (String _name : new String[] {"news", "timestamp", "favoriteTimestamp"}) {
                    _columnsRecord.put(_name, new TableInfo.Column(_name, "INTEGER", true, 0, null, 1));
                }
                // bookmarks expects no foreign keys and no indices.
                final TableInfo _infoRecord = new TableInfo("bookmarks", _columnsRecord, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingRecord = TableInfo.read(db, "bookmarks");
                // Any difference in columns, keys or indices fails validation with both
                // descriptions, and Room then refuses to open the database.
                if (!_infoRecord.equals(_existingRecord)) {
                    return new RoomOpenHelper.ValidationResult(false, "bookmarks(com.calvera.app.storage.bookmarks.BookmarkRecord).\n Expected:\n" + _infoRecord + "\n" + " Found:\n" + _existingRecord);
                }
                // 8 entries: id, 3 nullable TEXT and 4 non-null INTEGER columns.
                final HashMap<String, TableInfo.Column> _columnsBookmark = new HashMap<String, TableInfo.Column>(8);
                _columnsBookmark.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                for (String _name : new String[] {"title", "kind", "path"}) {
                    _columnsBookmark.put(_name, new TableInfo.Column(_name, "TEXT", false, 0, null, 1));
                }
                for (String _name : new String[] {"pageNumber", "creationTime", "root_id", "depth"}) {
                    _columnsBookmark.put(_name, new TableInfo.Column(_name, "INTEGER", true, 0, null, 1));
                }
                final HashSet<TableInfo.ForeignKey> _foreignKeysBookmark = new HashSet<TableInfo.ForeignKey>(1);
                // Arguments are the parent table, ON DELETE, ON UPDATE, child columns and parent
                // columns, mirroring the CREATE TABLE text.
                _foreignKeysBookmark.add(new TableInfo.ForeignKey("bookmarks", "CASCADE", "NO ACTION", Arrays.asList("root_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesBookmark = new HashSet<TableInfo.Index>(1);
                // Non-unique ascending index on root_id, as created in createAllTables.
                _indicesBookmark.add(new TableInfo.Index("index_bookmark_names_root_id", false, Arrays.asList("root_id"), Arrays.asList("ASC")));
                final TableInfo _infoBookmark = new TableInfo("bookmark_names", _columnsBookmark, _foreignKeysBookmark, _indicesBookmark);
                final TableInfo _existingBookmark = TableInfo.read(db, "bookmark_names");
                if (!_infoBookmark.equals(_existingBookmark)) {
                    return new RoomOpenHelper.ValidationResult(false, "bookmark_names(com.calvera.app.storage.bookmarks.Bookmark).\n Expected:\n" + _infoBookmark + "\n" + " Found:\n" + _existingBookmark);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "8e2f6a41c7d03b95e1a4c8f0d26b7e13", "3b7d0c95f2e84a16d9c0b5a7e41f2c68");
        // Room's factory opens the named file, with the callback above driving creation,
        // validation and opening.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(_configuration.context).name(_configuration.name).callback(_openCallback).build();
        return _configuration.sqliteOpenHelperFactory.create(_sqliteConfigBuilder);
    }

    @Override
    public List<Migration> getAutoMigrations(
            final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        return Arrays.asList();
    }

    @Override
    public BookmarksDao bookmarksDao() {
        // Fast path without the lock once the DAO exists; the check repeats inside the lock so
        // only one BookmarksDao_Impl is built.
        if (bookmarksDao != null) {
            return bookmarksDao;
        } else {
            synchronized (this) {
                if (bookmarksDao == null) {
                    bookmarksDao = new BookmarksDao_Impl(this);
                }
                return bookmarksDao;
            }
        }
    }
}
