package com.calvera.app.storage.dstmap;

import androidx.room.h_2;
import androidx.room.l;
import androidx.room.t.f_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class DstMapDatabase_Impl extends DstMapDatabase {
  private volatile DstMapDao _dstMapDao;

  /**
   * Empties DstMapItem. The checkpoint and VACUUM sit in finally, so they run even when the delete
   * throws.
   */
  @Override
  public void d() {
    super.a();
    final c.q.a.b _db = super.l().O();
    try {
      super.c();
      _db.execSQL("DELETE FROM `DstMapItem`");
      super.v();
    } finally {
      super.i();
      // The write-ahead log is checkpointed before VACUUM so the rows removed above are included
      // when the file is rebuilt.
      _db.Q("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while one is still open on
      // this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected h_2 g() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new h_2(this, _shadowTablesMap, _viewTables, "DstMapItem");
  }

  @Override
  protected c.q.a.c_2 h(final androidx.room.b configuration) {
    final l _openCallback = new l(configuration, new l.a(1) {
      @Override
      public void a(final c.q.a.b _db) {
        // dst is the primary key, so each dst has exactly one par, while one par may belong to
        // many dst values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DstMapItem` (`dst` INTEGER NOT NULL, `par` INTEGER NOT NULL, PRIMARY KEY(`dst`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash is the same string passed as the first hash argument below; a change to the
        // table shape must change both.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1aafd48a0b3423702254ff165269f5eb')");
      }

      @Override
      public void b(final c.q.a.b _db) {
        _db.execSQL("DROP TABLE IF EXISTS `DstMapItem`");
        if (DstMapDatabase_Impl.this.h != null) {
          final int _size = DstMapDatabase_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            DstMapDatabase_Impl.this.h.get(_i).b(_db);
          }
        }
      }

      @Override
      protected void c(final c.q.a.b _db) {
        if (DstMapDatabase_Impl.this.h != null) {
          final int _size = DstMapDatabase_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            DstMapDatabase_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(final c.q.a.b _db) {
        DstMapDatabase_Impl.this.a_4 = _db;
        DstMapDatabase_Impl.this.q(_db);
        if (DstMapDatabase_Impl.this.h != null) {
          final int _size = DstMapDatabase_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            DstMapDatabase_Impl.this.h.get(_i).c(_db);
          }
        }
      }

      @Override
      public void f(final c.q.a.b _db) {
        androidx.room.t.c_2.a(_db);
      }

      @Override
      protected l.b g(final c.q.a.b _db) {
        final HashMap<String, f_2.a> _columnsDstMapItem = new HashMap<String, f_2.a>(2);
        _columnsDstMapItem.put("dst", new f_2.a("dst", "INTEGER", true, 1, null, 1));
        _columnsDstMapItem.put("par", new f_2.a("par", "INTEGER", true, 0, null, 1));
        final HashSet<f_2.b> _foreignKeysDstMapItem = new HashSet<f_2.b>(0);
        final HashSet<f_2.d_2> _indicesDstMapItem = new HashSet<f_2.d_2>(0);
        final f_2 _infoDstMapItem = new f_2("DstMapItem", _columnsDstMapItem, _foreignKeysDstMapItem, _indicesDstMapItem);
        final f_2 _existingDstMapItem = f_2.a(_db, "DstMapItem");
        // Any difference between the table found in the file and the expected two-column shape
        // yields a failed result carrying both descriptions.
        if (! _infoDstMapItem.equals(_existingDstMapItem)) {
          return new l.b(false, "DstMapItem(com.calvera.app.storage.dstmap.DstMapItem).\n"
                  + " Expected:\n" + _infoDstMapItem + "\n"
                  + " Found:\n" + _existingDstMapItem);
        }
        return new l.b(true, null);
      }

      @Override
      public void e(final c.q.a.b _db) {
      }
    }, "1aafd48a0b3423702254ff165269f5eb", "c42f4667a05146ae0724dbd24c410ec0");
    final c.q.a.c_2.b.a _sqliteConfigBuilder = c.q.a.c_2.b.a(configuration.b);
    _sqliteConfigBuilder.c(configuration.c);
    _sqliteConfigBuilder.b(_openCallback);
    final c.q.a.c_2.b _sqliteConfig = _sqliteConfigBuilder.a();
    return configuration.a.a(_sqliteConfig);
  }

  @Override
  public DstMapDao getDstMapDao() {
    // Lazy creation with a volatile field and a second check under the lock, so concurrent callers
    // share one DstMapDaoImpl.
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
