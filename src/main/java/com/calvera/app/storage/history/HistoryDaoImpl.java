/*
 * Runs the two history queries for Room, each as a coroutine flow over one table. Each method
 * acquires a pooled statement, and CoroutinesRoom.createFlow reruns its Callable whenever the
 * named table is invalidated, so each emission is a full new list. The Callable maps cursor rows
 * to HistoryRecord or HistoryItem by column name. The statement returns to the pool only when that
 * Callable is finalized.
 */
package com.calvera.app.storage.history;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Room data access for the history: documents in `historyDocumentsDatabase`, their views in
 * `historyViewsDatabase`. Each read is a flow that emits again when its table changes.
 */
public final class HistoryDaoImpl implements HistoryCache {
  /**
   * The database that runs every query and whose invalidation tracker drives the flows.
   */
  private final RoomDatabase __db;

  public HistoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Flow<List<HistoryRecord>> getRecords() {
    // Takes zero bind arguments, and every rerun of the flow reuses this same statement object.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM historyViewsDatabase ORDER BY date DESC", 0);
    // false means the query is not wrapped in a transaction; the array names the one table whose
    // changes trigger a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"historyViewsDatabase"}, new Callable<List<HistoryRecord>>() {
      @Override
      public List<HistoryRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by name, so column order in the table does not matter, and a
          // missing column throws before any row is read.
          final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _date = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _base = CursorUtil.getColumnIndexOrThrow(_cursor, "basePointer");
          final int _docNum = CursorUtil.getColumnIndexOrThrow(_cursor, "docNumPointer");
          final int _par = CursorUtil.getColumnIndexOrThrow(_cursor, "par");
          final int _dst = CursorUtil.getColumnIndexOrThrow(_cursor, "dst");
          final int _offset = CursorUtil.getColumnIndexOrThrow(_cursor, "offset");
          final int _text = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _views = CursorUtil.getColumnIndexOrThrow(_cursor, "numOfViews");
          // getCount sizes the list up front; an empty table gives an empty list, not null.
          final List<HistoryRecord> _result = new ArrayList<HistoryRecord>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // date is stored as epoch milliseconds and wrapped in a Date. par, dst and text are
            // checked for NULL, while basePointer and docNumPointer are read as they are.
            _result.add(new HistoryRecord(
                _cursor.getLong(_id),
                new Date(_cursor.getLong(_date)),
                _cursor.getString(_base),
                _cursor.getString(_docNum),
                _cursor.isNull(_par) ? null : _cursor.getString(_par),
                _cursor.isNull(_dst) ? null : _cursor.getString(_dst),
                _cursor.getInt(_offset),
                _cursor.isNull(_text) ? null : _cursor.getString(_text),
                _cursor.getInt(_views)));
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or a constructor throws.
          _cursor.close();
        }
      }

      // The statement is released here and not at the end of call, because the flow runs call
      // again with the same statement on each table change.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<HistoryItem>> getCacheEntries() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM historyDocumentsDatabase", 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"historyDocumentsDatabase"}, new Callable<List<HistoryItem>>() {
      @Override
      public List<HistoryItem> call() throws Exception {
        // Follows the same pattern as getRecords over historyDocumentsDatabase; with no ORDER BY,
        // rows come in whatever order SQLite returns.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _base = CursorUtil.getColumnIndexOrThrow(_cursor, "base");
          final int _docNum = CursorUtil.getColumnIndexOrThrow(_cursor, "docNum");
          final int _actual = CursorUtil.getColumnIndexOrThrow(_cursor, "actualDocNum");
          final int _title = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _redDate = CursorUtil.getColumnIndexOrThrow(_cursor, "redDate");
          final int _edType = CursorUtil.getColumnIndexOrThrow(_cursor, "edType");
          final int _edition = CursorUtil.getColumnIndexOrThrow(_cursor, "edition");
          final int _header = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
          final int _dtil = CursorUtil.getColumnIndexOrThrow(_cursor, "dtil");
          final List<HistoryItem> _result = new ArrayList<HistoryItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // base, docNum, actualDocNum and dtil are read without a NULL check; the other five
            // fields become null when their column is NULL.
            _result.add(new HistoryItem(
                _cursor.getString(_base),
                _cursor.getString(_docNum),
                _cursor.getString(_actual),
                _cursor.isNull(_title) ? null : _cursor.getString(_title),
                _cursor.isNull(_redDate) ? null : _cursor.getString(_redDate),
                _cursor.isNull(_edType) ? null : _cursor.getString(_edType),
                _cursor.isNull(_edition) ? null : _cursor.getString(_edition),
                _cursor.isNull(_header) ? null : _cursor.getString(_header),
                _cursor.getString(_dtil)));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * This DAO needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
