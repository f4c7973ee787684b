/*
 * Runs SQL against the DstMapItem table through Room, where each row holds an integer dst key and
 * an integer par value. Writes run inside their own transaction. Each read binds its arguments to
 * a pooled RoomSQLiteQuery, maps the cursor rows into DstMapItem objects, and closes the cursor
 * and releases the query in a finally block. Both write statements are prepared once in the
 * constructor and reused for the life of the object.
 */
package com.calvera.app.storage.dstmap;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

public final class DstMapDaoImpl implements DstMapDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<DstMapItem> insertAdapter;

  private final SharedSQLiteStatement deleteAdapter;

  /**
   * The insert adapter binds dst to the first placeholder and par to the second; because dst is
   * the table's primary key, INSERT OR REPLACE overwrites an existing row with the same dst
   * instead of failing.
   */
  public DstMapDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<DstMapItem>(database) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `DstMapItem` (`dst`,`par`) VALUES (?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement smt, final DstMapItem entity) {
        smt.bindLong(1, entity.getDst());
        smt.bindLong(2, entity.getPar());
      }
    };
    this.deleteAdapter = new SharedSQLiteStatement(database) {
      @Override
      protected String createQuery() {
        final String _query = "DELETE FROM DstMapItem";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<DstMapItem> itemList) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.insertAdapter.insert(itemList);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public DstMapItem findByDst(final int dst) {
    final String _sql = "SELECT * FROM DstMapItem WHERE dst = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dst);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfDst = CursorUtil.getColumnIndexOrThrow(_cursor, "dst");
      final int _cursorIndexOfPar = CursorUtil.getColumnIndexOrThrow(_cursor, "par");
      final DstMapItem _result;
      if(_cursor.moveToFirst()) {
        final int _tmpDst;
        _tmpDst = _cursor.getInt(_cursorIndexOfDst);
        final int _tmpPar;
        _tmpPar = _cursor.getInt(_cursorIndexOfPar);
        _result = new DstMapItem(_tmpDst,_tmpPar);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DstMapItem findNearestByPar(final int par) {
    final String _sql = "SELECT * FROM DstMapItem WHERE par <= ? ORDER BY par DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, par);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfDst = CursorUtil.getColumnIndexOrThrow(_cursor, "dst");
      final int _cursorIndexOfPar = CursorUtil.getColumnIndexOrThrow(_cursor, "par");
      final DstMapItem _result;
      if(_cursor.moveToFirst()) {
        final int _tmpDst;
        _tmpDst = _cursor.getInt(_cursorIndexOfDst);
        final int _tmpPar;
        _tmpPar = _cursor.getInt(_cursorIndexOfPar);
        _result = new DstMapItem(_tmpDst,_tmpPar);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int[] findDstIdsByPar(final int par) {
    final String _sql = "SELECT dst FROM DstMapItem WHERE par = ? ORDER BY dst";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, par);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      // The array is sized from the row count, so it is empty when nothing matches; column 0 is
      // dst because it is the only column selected, and values arrive in ascending order.
      final int[] _result = new int[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final int _item;
        _item = _cursor.getInt(0);
        _result[_index] = _item;
        _index++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DstMapItem[] findByDsts(final int... dst) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM DstMapItem WHERE dst in (");
    final int _inputSize = dst.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _item : dst) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfDst = CursorUtil.getColumnIndexOrThrow(_cursor, "dst");
      final int _cursorIndexOfPar = CursorUtil.getColumnIndexOrThrow(_cursor, "par");
      final DstMapItem[] _result = new DstMapItem[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final DstMapItem _item_1;
        final int _tmpDst;
        _tmpDst = _cursor.getInt(_cursorIndexOfDst);
        final int _tmpPar;
        _tmpPar = _cursor.getInt(_cursorIndexOfPar);
        _item_1 = new DstMapItem(_tmpDst,_tmpPar);
        _result[_index] = _item_1;
        _index++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    this.database.assertNotSuspendingTransaction();
    // The shared statement is released in finally, so it goes back for reuse even when the delete
    // throws and the transaction rolls back.
    final SupportSQLiteStatement _stmt = this.deleteAdapter.acquire();
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteAdapter.release(_stmt);
    }
  }
}
