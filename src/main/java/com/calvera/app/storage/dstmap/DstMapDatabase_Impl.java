/*
 * Concrete Room database for the DstMapItem table. It builds the SQLite open helper that creates,
 * validates and opens the schema at version 1, and it tracks that single table for change
 * notifications. It also lazily creates one DstMapDaoImpl shared by every caller. Room calls the
 * delegate's hooks while opening the file; onOpen stores the open database and starts the
 * invalidation tracker before any registered callback runs.
 */
package com.calvera.app.storage.dstmap;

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

public final class DstMapDatabase_Impl extends DstMapDatabase {
  private volatile DstMapDao _dstMapDao;

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `DstMapItem`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only DstMapItem is observed; there are no shadow or view tables to map.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DstMapItem");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        // dst is NOT NULL and the primary key, so each dst has at most one row; par may repeat and
        // has no index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DstMapItem` (`dst` INTEGER NOT NULL, `par` INTEGER NOT NULL, PRIMARY KEY(`dst`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the schema's identity hash; it must equal the first hash string given to
        // RoomOpenHelper below, and Room compares them when it opens an existing file.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1aafd48a0b3423702254ff165269f5eb')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        // Dropping the table loses all rows, so each registered callback is told of the
        // destructive migration.
        _db.execSQL("DROP TABLE IF EXISTS `DstMapItem`");
        if (DstMapDatabase_Impl.this.mCallbacks != null) {
          final int _size = DstMapDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            DstMapDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase _db) {
        if (DstMapDatabase_Impl.this.mCallbacks != null) {
          final int _size = DstMapDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            DstMapDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        DstMapDatabase_Impl.this.mDatabase = _db;
        DstMapDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (DstMapDatabase_Impl.this.mCallbacks != null) {
          final int _size = DstMapDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            DstMapDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
        // Expected layout: both columns are INTEGER NOT NULL, dst is at primary-key position 1 and
        // par is outside the key, with no foreign keys or indices. Any difference from the file
        // returns a failed result whose message shows both layouts, and Room then refuses to open
        // the database.
        final HashMap<String, TableInfo.Column> _columnsDstMapItem = new HashMap<String, TableInfo.Column>(2);
        _columnsDstMapItem.put("dst", new TableInfo.Column("dst", "INTEGER", true, 1, null, 1));
        _columnsDstMapItem.put("par", new TableInfo.Column("par", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDstMapItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDstMapItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDstMapItem = new TableInfo("DstMapItem", _columnsDstMapItem, _foreignKeysDstMapItem, _indicesDstMapItem);
        final TableInfo _existingDstMapItem = TableInfo.read(_db, "DstMapItem");
        if (! _infoDstMapItem.equals(_existingDstMapItem)) {
          return new RoomOpenHelper.ValidationResult(false, "DstMapItem(com.calvera.app.storage.dstmap.DstMapItem).\n"
                  + " Expected:\n" + _infoDstMapItem + "\n"
                  + " Found:\n" + _existingDstMapItem);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase _db) {
      }
    }, "1aafd48a0b3423702254ff165269f5eb", "c42f4667a05146ae0724dbd24c410ec0");
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    // The file name comes from the configuration, which create fills with buildFileName's result.
    _sqliteConfigBuilder.name(configuration.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public DstMapDao getDstMapDao() {
    // Double-checked locking: the volatile field lets later callers skip the lock, and only the
    // first caller inside the lock builds the DAO.
    if (_dstMapDao != null) {
      return _dstMapDao;
    } else {
      synchronized(this) {
        if(_dstMapDao == null) {
          _dstMapDao = new DstMapDaoImpl(this);
        }
        return _dstMapDao;
      }
    }
  }
}
