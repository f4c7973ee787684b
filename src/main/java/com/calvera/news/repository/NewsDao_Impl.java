/*
 * Implements the News DAO on a RoomDatabase. The writes run as suspend calls in a transaction:
 * inserts go through an insertion adapter, and updates reuse two shared compiled statements. The
 * list and single-value queries become Flows that re-run on each change to the News table and map
 * cursor rows back into News. Booleans are stored as 1 or 0, and dates are written with toString
 * and read back with parse, so no type converters are registered.
 */
package com.calvera.news.repository;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.calvera.news.data.News;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO implementation for NewsDao; dates are stored as ISO-8601 text.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NewsDao_Impl extends NewsDao {
  // Every statement and query runs on this database, which also tells the flows when News changes.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<News> __insertionAdapterOfNews;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFavorite;

  public NewsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNews = new EntityInsertionAdapter<News>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE means an id that is already present leaves the stored row unchanged, including
        // its viewed and favorite flags; changes go through the two UPDATE statements instead.
        return "INSERT OR IGNORE INTO `News` (`id`,`viewed`,`favorite`,`favoritedAt`,`publishedAt`,`title`,`descr`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final News entity) {
        // Bind positions follow the column list above, so adding a column means renumbering every
        // index after it.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getViewed() ? 1 : 0);
        statement.bindLong(3, entity.getFavorite() ? 1 : 0);
        // The dates become ISO text here, and newsFlow parses them back from that same text.
        bindText(statement, 4, entity.getFavoritedAt() == null ? null : entity.getFavoritedAt().toString());
        bindText(statement, 5, entity.getPublishedAt() == null ? null : entity.getPublishedAt().toString());
        bindText(statement, 6, entity.getTitle());
        bindText(statement, 7, entity.getDescr());
      }
    };
    // Each call reuses one compiled statement, taken by acquire and handed back by release, so the
    // two calls must always be paired.
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE News SET viewed = ?, publishedAt = ?, title = ?, descr = ? WHERE id = ?";
      }
    };
    this.__preparedStmtOfUpdateFavorite = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE News SET favorite = ?, favoritedAt = ? WHERE id = ?";
      }
    };
  }

  // Binds SQL NULL for a null value and text otherwise, so nullable columns can be bound on one
  // line.
  private static void bindText(final SupportSQLiteStatement statement, final int index, final String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  @Override
  public Object insert(final News news, final Continuation<? super Unit> $completion) {
    // If the Callable throws before setTransactionSuccessful, endTransaction in the finally rolls
    // the insert back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfNews.insert(news);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final int id, final boolean isViewed, final String publishedAt,
      final String title, final String descr, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
        // Parameters are bound before the transaction starts, in SQL placeholder order, with the
        // id last at position 5.
        _stmt.bindLong(1, isViewed ? 1 : 0);
        bindText(_stmt, 2, publishedAt);
        bindText(_stmt, 3, title);
        bindText(_stmt, 4, descr);
        _stmt.bindLong(5, id);
        try {
          __db.beginTransaction();
          try {
            // The count of changed rows is dropped, so an id that has no row changes nothing and
            // raises no error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // The outer finally returns the statement even when the update throws, so the next call
          // can acquire it.
          __preparedStmtOfUpdate.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateFavorite(final int id, final boolean isFavorite, final String date,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFavorite.acquire();
        // A null date binds NULL, which clears favoritedAt when the news is unfavorited.
        _stmt.bindLong(1, isFavorite ? 1 : 0);
        bindText(_stmt, 2, date);
        _stmt.bindLong(3, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Released in the outer finally for the same reason as in update.
          __preparedStmtOfUpdateFavorite.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<News>> getAllViewed() {
    return newsFlow("SELECT * FROM News WHERE viewed = 1");
  }

  @Override
  public Flow<List<News>> getFavorites() {
    return newsFlow("SELECT * FROM News WHERE favorite = 1 ORDER BY favoritedAt DESC");
  }

  // Both list queries share this reader; they have no arguments, hence the count of 0.
  private Flow<List<News>> newsFlow(final String sql) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
    // The query runs outside a transaction, and the flow runs call again each time Room marks the
    // News table as changed, emitting a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"News"}, new Callable<List<News>>() {
      @Override
      @NonNull
      public List<News> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on every run, which throws if a column is
          // missing.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "viewed");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfFavoritedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "favoritedAt");
          final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedAt");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescr = CursorUtil.getColumnIndexOrThrow(_cursor, "descr");
          final List<News> _result = new ArrayList<News>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _favoritedAt = _cursor.isNull(_cursorIndexOfFavoritedAt) ? null : _cursor.getString(_cursorIndexOfFavoritedAt);
            // publishedAt must be a bare ISO date: LocalDate.parse rejects text with a time part,
            // and the exception would end the flow.
            final String _publishedAt = _cursor.isNull(_cursorIndexOfPublishedAt) ? null : _cursor.getString(_cursorIndexOfPublishedAt);
            _result.add(new News(
                _cursor.getInt(_cursorIndexOfId),
                _cursor.getInt(_cursorIndexOfViewed) != 0,
                _cursor.getInt(_cursorIndexOfFavorite) != 0,
                _favoritedAt == null ? null : LocalDateTime.parse(_favoritedAt),
                _publishedAt == null ? null : LocalDate.parse(_publishedAt),
                _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle),
                _cursor.isNull(_cursorIndexOfDescr) ? null : _cursor.getString(_cursorIndexOfDescr)));
          }
          return _result;
        } finally {
          // The cursor is closed on every run, including when parsing throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Because the flow can run the query many times, the statement is kept and only released
        // when the Callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<Boolean> isViewed(final int id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT viewed FROM News WHERE id = ?", 1);
    // The id is bound once, and every re-run of the flow reuses that binding.
    _statement.bindLong(1, id);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"News"}, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // With no row for the id, moveToFirst is false and the flow emits false; a stored viewed
          // of 1 gives true.
          return _cursor.moveToFirst() && _cursor.getInt(0) != 0;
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converters are needed, because dates are converted inline with toString and parse.
    return Collections.emptyList();
  }
}
