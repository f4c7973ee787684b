/*
 * Room database for history with two tables: documents keyed by base and document number, and
 * views that point at a document and are deleted along with it. Room calls createOpenHelper to get
 * a helper whose delegate creates the schema, checks it against the expected layout, enables
 * foreign keys on open and forwards lifecycle events to registered callbacks. historyDao lazily
 * builds one shared DAO, and clearAllTables empties both tables in a single transaction.
 */
package com.calvera.app.storage.history;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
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

public final class HistoryDatabase_Impl extends HistoryDatabase {
    /**
     * volatile so that the double-checked creation in historyDao publishes a fully built DAO to
     * other threads.
     */
    private volatile HistoryCache historyDao;

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _hashMap = new HashMap<Class<?>, List<Class<?>>>();
        // Maps the DAO type to the converters its implementation declares, so Room can match them
        // against the converters supplied when the database was built.
        _hashMap.put(HistoryCache.class, HistoryDaoImpl.getRequiredConverters());
        return _hashMap;
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, unless main-thread queries were allowed in the
        // configuration.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Deferring foreign-key checks to commit means the order of the two deletes cannot
            // trip a constraint. Both tables are empty by commit, so no violation remains.
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            _db.execSQL("DELETE FROM `historyDocumentsDatabase`");
            _db.execSQL("DELETE FROM `historyViewsDatabase`");
            super.setTransactionSuccessful();
        } finally {
            // Runs even if a delete throws, so a failed clear is rolled back instead of leaving
            // the transaction open.
            super.endTransaction();
            // A full WAL checkpoint moves logged changes into the main file. VACUUM then compacts
            // it, but only when no outer transaction is open, since SQLite cannot vacuum inside a
            // transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views exist, so both maps are empty and only the two named tables
        // are tracked for change notifications.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "historyDocumentsDatabase","historyViewsDatabase");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration _configuration) {
        // Delegate version 1 is the schema version. The two strings after the delegate are the
        // current and legacy identity hashes, which RoomOpenHelper compares with the one stored in
        // room_master_table.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(_configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `historyDocumentsDatabase` (`base` TEXT NOT NULL, `docNum` TEXT NOT NULL, `actualDocNum` TEXT NOT NULL, `title` TEXT, `redDate` TEXT, `edType` TEXT, `edition` TEXT, `header` TEXT, `dtil` TEXT NOT NULL, PRIMARY KEY(`base`, `docNum`))");
                // Views reference documents through the composite key (basePointer,
                // docNumPointer). ON DELETE CASCADE removes a document's views when its row is
                // deleted, but only while foreign keys are enabled, which onOpen does.
                db.execSQL("CREATE TABLE IF NOT EXISTS `historyViewsDatabase` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `basePointer` TEXT NOT NULL, `docNumPointer` TEXT NOT NULL, `par` TEXT, `dst` TEXT, `offset` INTEGER NOT NULL, `text` TEXT, `numOfViews` INTEGER NOT NULL, FOREIGN KEY(`basePointer`, `docNumPointer`) REFERENCES `historyDocumentsDatabase`(`base`, `docNum`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Indexes the foreign-key columns so cascades and per-document lookups need not
                // scan the whole views table.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_historyViewsDatabase_basePointer_docNumPointer` ON `historyViewsDatabase` (`basePointer`, `docNumPointer`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Writes the identity hash into the row with id 42, where later opens read it back
                // for comparison.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '034bcd903004965d90155bfc5200f7df')");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `historyDocumentsDatabase`");
                db.execSQL("DROP TABLE IF EXISTS `historyViewsDatabase`");
                // mCallbacks may be null, so every callback loop in this delegate is guarded.
                if (HistoryDatabase_Impl.this.mCallbacks != null) {
                    final int _size = HistoryDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        HistoryDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase db) {
                if (HistoryDatabase_Impl.this.mCallbacks != null) {
                    final int _size = HistoryDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        HistoryDatabase_Impl.this.mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase db) {
                // The connection is stored first so that the invalidation tracker and the
                // callbacks that follow work against an assigned database.
                HistoryDatabase_Impl.this.mDatabase = db;
                // SQLite enforcement of foreign keys is per connection, so it is switched on at
                // every open. Without it the cascade from documents to views would not run.
                db.execSQL("PRAGMA foreign_keys = ON");
                HistoryDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (HistoryDatabase_Impl.this.mCallbacks != null) {
                    final int _size = HistoryDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        HistoryDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(final SupportSQLiteDatabase db) {
            }

            @Override
            public void onPostMigrate(final SupportSQLiteDatabase db) {
                // Drops any FTS sync triggers after a migration. The schema created above declares
                // no FTS tables.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
                // Builds the expected layout of each table and compares it with what
                // TableInfo.read finds in the file. The first mismatch returns a failure naming
                // the entity with its expected and found info, and that makes the open fail.
                final HashMap<String, TableInfo.Column> _columnsHistoryDocuments = new HashMap<String, TableInfo.Column>(9);
                // In each Column the boolean is NOT NULL, and the next number is the 1-based
                // position in the primary key, or 0 when the column is not part of it. Here base
                // is 1 and docNum is 2, matching PRIMARY KEY(base, docNum).
                _columnsHistoryDocuments.put("base", new TableInfo.Column("base", "TEXT", true, 1, null, 1));
                _columnsHistoryDocuments.put("docNum", new TableInfo.Column("docNum", "TEXT", true, 2, null, 1));
                _columnsHistoryDocuments.put("actualDocNum", new TableInfo.Column("actualDocNum", "TEXT", true, 0, null, 1));
                _columnsHistoryDocuments.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                _columnsHistoryDocuments.put("redDate", new TableInfo.Column("redDate", "TEXT", false, 0, null, 1));
                _columnsHistoryDocuments.put("edType", new TableInfo.Column("edType", "TEXT", false, 0, null, 1));
                _columnsHistoryDocuments.put("edition", new TableInfo.Column("edition", "TEXT", false, 0, null, 1));
                _columnsHistoryDocuments.put("header", new TableInfo.Column("header", "TEXT", false, 0, null, 1));
                _columnsHistoryDocuments.put("dtil", new TableInfo.Column("dtil", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysHistoryDocuments = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesHistoryDocuments = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoHistoryDocuments = new TableInfo("historyDocumentsDatabase", _columnsHistoryDocuments, _foreignKeysHistoryDocuments, _indicesHistoryDocuments);
                final TableInfo _existingHistoryDocuments = TableInfo.read(db, "historyDocumentsDatabase");
                if (!_infoHistoryDocuments.equals(_existingHistoryDocuments)) {
                    return new RoomOpenHelper.ValidationResult(false, "historyDocumentsDatabase(com.calvera.app.storage.history.HistoryDocument).\n Expected:\n" + _infoHistoryDocuments + "\n" + " Found:\n" + _existingHistoryDocuments);
                }
                final HashMap<String, TableInfo.Column> _columnsHistoryViews = new HashMap<String, TableInfo.Column>(9);
                // id is the sole primary-key column at position 1 and is not null, matching the
                // AUTOINCREMENT declaration.
                _columnsHistoryViews.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsHistoryViews.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
                _columnsHistoryViews.put("basePointer", new TableInfo.Column("basePointer", "TEXT", true, 0, null, 1));
                _columnsHistoryViews.put("docNumPointer", new TableInfo.Column("docNumPointer", "TEXT", true, 0, null, 1));
                _columnsHistoryViews.put("par", new TableInfo.Column("par", "TEXT", false, 0, null, 1));
                _columnsHistoryViews.put("dst", new TableInfo.Column("dst", "TEXT", false, 0, null, 1));
                _columnsHistoryViews.put("offset", new TableInfo.Column("offset", "INTEGER", true, 0, null, 1));
                _columnsHistoryViews.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, 1));
                _columnsHistoryViews.put("numOfViews", new TableInfo.Column("numOfViews", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysHistoryViews = new HashSet<TableInfo.ForeignKey>(1);
                // The arguments are the referenced table, the ON DELETE action, the ON UPDATE
                // action, the local columns and the referenced columns, in that order, mirroring
                // the CREATE TABLE clause.
                _foreignKeysHistoryViews.add(new TableInfo.ForeignKey("historyDocumentsDatabase", "CASCADE", "NO ACTION", Arrays.asList("basePointer", "docNumPointer"), Arrays.asList("base", "docNum")));
                final HashSet<TableInfo.Index> _indicesHistoryViews = new HashSet<TableInfo.Index>(1);
                // A non-unique index over both pointer columns, each ascending, as created in
                // createAllTables.
                _indicesHistoryViews.add(new TableInfo.Index("index_historyViewsDatabase_basePointer_docNumPointer", false, Arrays.asList("basePointer", "docNumPointer"), Arrays.asList("ASC", "ASC")));
                final TableInfo _infoHistoryViews = new TableInfo("historyViewsDatabase", _columnsHistoryViews, _foreignKeysHistoryViews, _indicesHistoryViews);
                final TableInfo _existingHistoryViews = TableInfo.read(db, "historyViewsDatabase");
                if (!_infoHistoryViews.equals(_existingHistoryViews)) {
                    return new RoomOpenHelper.ValidationResult(false, "historyViewsDatabase(com.calvera.app.storage.history.HistoryView).\n Expected:\n" + _infoHistoryViews + "\n" + " Found:\n" + _existingHistoryViews);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "034bcd903004965d90155bfc5200f7df", "b4c1db94ca89d1e0a72aab91ba6da274");
        // The helper comes from the configured factory with the configured file name and the
        // callback above, so create, open and migrate events all go through the delegate.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(_configuration.context).name(_configuration.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = _configuration.sqliteOpenHelperFactory.create(_sqliteConfigBuilder);
        return _helper;
    }

    @Override
    public List<Migration> getAutoMigrations(
            final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // No auto-migrations are declared, so the list is empty.
        return Arrays.asList();
    }

    @Override
    public HistoryCache historyDao() {
        // The fast path reads without locking. The synchronized re-check ensures only one
        // HistoryDaoImpl is created when several threads call at once.
        if (historyDao != null) {
            return historyDao;
        } else {
            synchronized(this) {
                if(historyDao == null) {
                    historyDao = new HistoryDaoImpl(this);
                }
                return historyDao;
            }
        }
    }
}
