/*
 * Builds the Room database for stored statistics envelopes: one table, StatisticsItem, holding an
 * autoincrement id and an optional blob. createOpenHelper hands Room a delegate that creates,
 * drops, validates and opens the schema at version 1, and forwards each lifecycle step to the
 * registered callbacks. The invalidation tracker watches that same table, clearAllTables empties
 * it, and dao lazily supplies the one EnvelopeDao_Impl bound to this database.
 */
package com.calvera.stat.publisher;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class ConsEventsDatabase_Impl extends ConsEventsDatabase {
    /**
     * Volatile so that the double-checked creation in dao publishes a fully built object to other
     * threads.
     */
    private volatile EnvelopeDao _envelopeDao;

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views exist, so both maps are empty and only StatisticsItem is
        // tracked for changes.
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "StatisticsItem");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Version 1 is the schema version; the first hash after the delegate is the one written to
        // room_master_table, which Room compares with the stored hash when the file is opened.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `StatisticsItem` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `envelope` BLOB)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'de18bc841251a4efde5c107b6d203416')");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase _db) {
                // Runs on a destructive migration; after the table is dropped, each callback is
                // told through onDestructiveMigration.
                _db.execSQL("DROP TABLE IF EXISTS `StatisticsItem`");
                if (ConsEventsDatabase_Impl.this.mCallbacks != null) {
                    final int _size = ConsEventsDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ConsEventsDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase _db) {
                if (ConsEventsDatabase_Impl.this.mCallbacks != null) {
                    final int _size = ConsEventsDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ConsEventsDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase _db) {
                // mDatabase and the invalidation tracker are set before the callbacks run, so the
                // callbacks can already use the database.
                ConsEventsDatabase_Impl.this.mDatabase = _db;
                ConsEventsDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (ConsEventsDatabase_Impl.this.mCallbacks != null) {
                    final int _size = ConsEventsDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ConsEventsDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(final SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPostMigrate(final SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
                // Expected layout: _id as a non-null INTEGER primary key and envelope as a
                // nullable BLOB, with no foreign keys or indices.
                final HashMap<String, TableInfo.Column> _columnsStatisticsItem = new HashMap<String, TableInfo.Column>(2);
                _columnsStatisticsItem.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
                _columnsStatisticsItem.put("envelope", new TableInfo.Column("envelope", "BLOB", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysStatisticsItem = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesStatisticsItem = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoStatisticsItem = new TableInfo("StatisticsItem", _columnsStatisticsItem, _foreignKeysStatisticsItem, _indicesStatisticsItem);
                final TableInfo _existingStatisticsItem = TableInfo.read(_db, "StatisticsItem");
                // Any difference from the table read from disk fails validation, and the message
                // shows both descriptions.
                if (!_infoStatisticsItem.equals(_existingStatisticsItem)) {
                    return new RoomOpenHelper.ValidationResult(false, "StatisticsItem(com.calvera.stat.publisher.StatisticsItem).\n"
                            + " Expected:\n" + _infoStatisticsItem + "\n"
                            + " Found:\n" + _existingStatisticsItem);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "de18bc841251a4efde5c107b6d203416", "c2e39281f04a3ee53bb4e378b70ee2d3");
        // The helper gets its file name and factory from the Room configuration, and the
        // delegate-backed callback built above.
        final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
        _sqliteConfigBuilder.name(config.name);
        _sqliteConfigBuilder.callback(_openCallback);
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public void clearAllTables() {
        // Guards against running this blocking delete, checkpoint and vacuum on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `StatisticsItem`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint runs after the transaction ends, so the write-ahead log is folded
            // into the main file before VACUUM.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot VACUUM inside a transaction, so this step is skipped when an outer
            // transaction is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public EnvelopeDao dao() {
        // Fast path without locking; the synchronized block re-checks, so only one
        // EnvelopeDao_Impl is ever created per database.
        if (_envelopeDao != null) {
            return _envelopeDao;
        } else {
            synchronized(this) {
                if(_envelopeDao == null) {
                    _envelopeDao = new EnvelopeDao_Impl(this);
                }
                return _envelopeDao;
            }
        }
    }
}
