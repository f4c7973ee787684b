/*
 * Builds the Room database for news: a SQLite open helper whose delegate creates, drops, opens and
 * checks the News table, plus the invalidation tracker, converter and migration registries Room
 * asks for, and a lazily made DAO. Room calls createOpenHelper with its configuration, and the
 * delegate's callbacks then run as the file is created, migrated or opened. onOpen stores the
 * connection in mDatabase before the invalidation tracker is set up. The DAO and clearAllTables
 * both work through the same open helper.
 */
package com.calvera.news.repository;

import androidx.annotation.NonNull;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database implementation with one table, News, built as schema version 3. The table layout
 * appears three times, in createAllTables, onValidateSchema and the identity hash, so all three
 * must change together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NewsDatabase_Impl extends NewsDatabase {
  // Volatile so the unlocked null check in getNewsDao sees an instance fully published by another
  // thread.
  private volatile NewsDao _newsDao;

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    // The single automatic migration takes a version 2 file to version 3; no spec is looked up,
    // which fits the empty set from getRequiredAutoMigrationSpecs.
    _autoMigrations.add(new Migration_2_3_Impl());
    return _autoMigrations;
  }

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 3 is the schema version this helper creates and validates against.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Types, nullability and DEFAULT clauses here must match the TableInfo built in
        // onValidateSchema, or a freshly created file fails its own validation; id is the primary
        // key without AUTOINCREMENT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `News` (`id` INTEGER NOT NULL, `viewed` INTEGER NOT NULL, `favorite` INTEGER NOT NULL DEFAULT 0, `favoritedAt` TEXT DEFAULT null, `publishedAt` TEXT DEFAULT null, `title` TEXT DEFAULT null, `descr` TEXT DEFAULT null, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps room_master_table at one row, so the stored hash always equals
        // the first hash passed to RoomOpenHelper below.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '79e393f7ae65035730a79368b9095444')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only News is dropped; room_master_table stays, and callbacks hear of the destructive
        // migration after the drop.
        db.execSQL("DROP TABLE IF EXISTS `News`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The connection is stored first, the invalidation tracker is set up on it next, and only
        // then do user onOpen callbacks run.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Clears FTS sync triggers before migrating; createInvalidationTracker lists no shadow
        // tables, so this schema declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsNews = new HashMap<String, TableInfo.Column>(7);
        // Arguments are name, affinity, not-null flag, primary-key position (1 for id, 0 for the
        // rest) and default as SQL text, so "0" and "null" mirror the DEFAULT clauses in
        // createAllTables.
        _columnsNews.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsNews.put("viewed", new TableInfo.Column("viewed", "INTEGER", true, 0, null, 1));
        _columnsNews.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, "0", 1));
        _columnsNews.put("favoritedAt", new TableInfo.Column("favoritedAt", "TEXT", false, 0, "null", 1));
        _columnsNews.put("publishedAt", new TableInfo.Column("publishedAt", "TEXT", false, 0, "null", 1));
        _columnsNews.put("title", new TableInfo.Column("title", "TEXT", false, 0, "null", 1));
        _columnsNews.put("descr", new TableInfo.Column("descr", "TEXT", false, 0, "null", 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNews = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNews = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNews = new TableInfo("News", _columnsNews, _foreignKeysNews, _indicesNews);
        // TableInfo.read takes the live layout; any difference in columns, foreign keys or indices
        // yields a false result carrying both layouts, and the open fails with that message.
        final TableInfo _existingNews = TableInfo.read(db, "News");
        if (!_infoNews.equals(_existingNews)) {
          return new RoomOpenHelper.ValidationResult(false, "News(com.calvera.news.data.News).\n"
                  + " Expected:\n" + _infoNews + "\n"
                  + " Found:\n" + _existingNews);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "79e393f7ae65035730a79368b9095444", "bf98cef3c5abc0a4c94cf3996c611bee");
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteBuilder.name(config.name).callback(_openHelper).build();
    // The configured factory builds the real helper with RoomOpenHelper as its callback, which is
    // how the delegate above gets its create, upgrade and open events.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction, and it is committed only if setTransactionSuccessful is
      // reached.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `News`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even if the delete failed: a FULL checkpoint copies WAL frames into the main file,
      // then VACUUM rebuilds it to release freed pages.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped when the caller holds an
      // outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // News is the only table whose changes the tracker reports; there are no shadow tables or
    // views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "News");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Room checks at build time that every converter NewsDao_Impl declares has been supplied for
    // NewsDao.
    _typeConvertersMap.put(NewsDao.class, NewsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public NewsDao getNewsDao() {
    // Fast path without locking once the DAO exists.
    if (_newsDao != null) {
      return _newsDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so that two racing threads still create only one
        // NewsDao_Impl.
        if(_newsDao == null) {
          _newsDao = new NewsDao_Impl(this);
        }
        return _newsDao;
      }
    }
  }
}
