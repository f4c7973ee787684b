/*
 * Stores bookmark roots in the BookmarkRoots table and their bookmarks in the Bookmarks table,
 * which link back to a root through rootId, using Room on SQLite. The constructor builds insert
 * and update adapters and reusable shared statements, and each method uses them inside its own
 * transaction. Reads that return roots with their bookmarks make two passes. The first query reads
 * the roots and collects their ids into a LongSparseArray of empty lists, and
 * loadBookmarksForRoots then fills those lists with a second IN query. Both queries run in one
 * transaction. insertRoot and moveBookmark hand this DAO to BookmarkDao.BookmarkDaoHelpers inside
 * a transaction, so any calls the helper makes on this DAO run within it.
 */
package com.calvera.app.storage.bookmarks;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class BookmarkRootDaoImpl implements BookmarkDao {
  /**
   * The database that every adapter and shared statement is compiled against, and whose
   * beginTransaction/endTransaction pairs bracket each write and each two-query read.
   */
  private final RoomDatabase __database;

  /**
   * Writes BookmarkRootDb rows with INSERT OR REPLACE, so a root whose id already exists
   * overwrites that row instead of failing.
   */
  private final EntityInsertionAdapter<BookmarkRootDb> __insertionAdapterOfBookmarkRootDb;

  /**
   * Writes BookmarkDb rows the same way: insert a new row, or replace an existing one that has the
   * same id.
   */
  private final EntityInsertionAdapter<BookmarkDb> __insertionAdapterOfBookmarkDb;

  /**
   * Rewrites every column of an existing BookmarkRoots row, matched by id. UPDATE OR ABORT fails
   * the statement on a constraint conflict instead of resolving it.
   */
  private final EntityDeletionOrUpdateAdapter<BookmarkRootDb> __updateAdapterOfBookmarkRootDb;

  /**
   * Rewrites every column of an existing Bookmarks row matched by id, with the same
   * abort-on-conflict rule.
   */
  private final EntityDeletionOrUpdateAdapter<BookmarkDb> __updateAdapterOfBookmarkDb;

  /**
   * Shared statements compile once and are handed out through acquire. Each acquire in the methods
   * below is paired with a release in a finally block, so the statement can be reused by the next
   * call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteRoot;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePosition;

  private final SharedSQLiteStatement __preparedStmtOfShiftPositions;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBookmark;

  public BookmarkRootDaoImpl(RoomDatabase __db) {
    this.__database = __db;
    this.__insertionAdapterOfBookmarkRootDb = new EntityInsertionAdapter<BookmarkRootDb>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh rowid. An object
        // built with id 0 gets a new id, while one with id 7 replaces row 7 if that row exists.
        return "INSERT OR REPLACE INTO `BookmarkRoots` (`id`,`rubr`,`base`,`docNum`,`userName`,`docNumOffline`,`edition`,`header`,`dtil`,`edType`,`edBeginning`,`originalDocName`,`position`,`baseFamily`,`syncDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookmarkRootDb value) {
        // Placeholder numbers follow the column list in createQuery, so reordering either one
        // requires reordering the other.
        stmt.bindLong(1, value.getBookmarkRootId());
        // Each nullable string goes through bindNull when it is null, because the platform's
        // bindString does not accept a null value.
        if (value.getRubric() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRubric());
        }
        if (value.getBase() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBase());
        }
        if (value.getDocNum() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDocNum());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserName());
        }
        if (value.getDocNumOffline() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDocNumOffline());
        }
        if (value.getEdition() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEdition());
        }
        if (value.getHeader() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getHeader());
        }
        if (value.getDtil() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDtil());
        }
        if (value.getEdType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEdType());
        }
        if (value.getEdBeginning() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEdBeginning());
        }
        if (value.getOriginalDocName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOriginalDocName());
        }
        // position, baseFamily and syncDate come from primitive getters, so they are bound
        // directly with no null branch.
        stmt.bindLong(13, value.getPosition());
        stmt.bindLong(14, value.getBaseFamily());
        stmt.bindLong(15, value.getSyncDate());
      }
    };
    this.__insertionAdapterOfBookmarkDb = new EntityInsertionAdapter<BookmarkDb>(__db) {
      @Override
      public String createQuery() {
        // The same nullif trick applies: a bookmark with id 0 is inserted under a newly assigned
        // id.
        return "INSERT OR REPLACE INTO `Bookmarks` (`id`,`bookmarkName`,`dst`,`offset`,`par`,`dateAdded`,`rootId`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookmarkDb value) {
        // Bindings 1 to 7 match the seven columns in the INSERT above, in the same order.
        stmt.bindLong(1, value.getBookmarkId());
        if (value.getBookmarkName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBookmarkName());
        }
        if (value.getDst() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDst());
        }
        // offset, dateAdded and rootId are primitives and never bind as NULL, so a bookmark always
        // carries some rootId value, even 0.
        stmt.bindLong(4, value.getOffset());
        if (value.getPar() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPar());
        }
        stmt.bindLong(6, value.getDateAdded());
        stmt.bindLong(7, value.getRootId());
      }
    };
    this.__updateAdapterOfBookmarkRootDb = new EntityDeletionOrUpdateAdapter<BookmarkRootDb>(__db) {
      @Override
      public String createQuery() {
        // The SET list writes id along with the other columns, and the WHERE clause selects the
        // row by the id bound in the sixteenth placeholder.
        return "UPDATE OR ABORT `BookmarkRoots` SET `id` = ?,`rubr` = ?,`base` = ?,`docNum` = ?,`userName` = ?,`docNumOffline` = ?,`edition` = ?,`header` = ?,`dtil` = ?,`edType` = ?,`edBeginning` = ?,`originalDocName` = ?,`position` = ?,`baseFamily` = ?,`syncDate` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookmarkRootDb value) {
        // Bindings 1 to 15 fill the SET list. The same id is bound again at 16 for the WHERE
        // clause.
        stmt.bindLong(1, value.getBookmarkRootId());
        if (value.getRubric() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRubric());
        }
        if (value.getBase() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBase());
        }
        if (value.getDocNum() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDocNum());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserName());
        }
        if (value.getDocNumOffline() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDocNumOffline());
        }
        if (value.getEdition() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEdition());
        }
        if (value.getHeader() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getHeader());
        }
        if (value.getDtil() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDtil());
        }
        if (value.getEdType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEdType());
        }
        if (value.getEdBeginning() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEdBeginning());
        }
        if (value.getOriginalDocName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOriginalDocName());
        }
        stmt.bindLong(13, value.getPosition());
        stmt.bindLong(14, value.getBaseFamily());
        stmt.bindLong(15, value.getSyncDate());
        // Because the WHERE id comes from the same getter as the SET id, the row keeps its id. If
        // no row has that id, nothing changes and no error is raised.
        stmt.bindLong(16, value.getBookmarkRootId());
      }
    };
    this.__updateAdapterOfBookmarkDb = new EntityDeletionOrUpdateAdapter<BookmarkDb>(__db) {
      @Override
      public String createQuery() {
        // Eight placeholders: seven for the SET list and the last for the WHERE id.
        return "UPDATE OR ABORT `Bookmarks` SET `id` = ?,`bookmarkName` = ?,`dst` = ?,`offset` = ?,`par` = ?,`dateAdded` = ?,`rootId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookmarkDb value) {
        stmt.bindLong(1, value.getBookmarkId());
        if (value.getBookmarkName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBookmarkName());
        }
        if (value.getDst() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDst());
        }
        stmt.bindLong(4, value.getOffset());
        if (value.getPar() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPar());
        }
        stmt.bindLong(6, value.getDateAdded());
        stmt.bindLong(7, value.getRootId());
        // The id is bound a second time for WHERE, so the update targets the row the object was
        // loaded from.
        stmt.bindLong(8, value.getBookmarkId());
      }
    };
    this.__preparedStmtOfDeleteRoot = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes one root row by id. The shown code does nothing here about Bookmarks rows that
        // point to it.
        final String _query = "DELETE FROM BookmarkRoots WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePosition = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new position and placeholder 2 the root id, which is the binding
        // order updateRootPosition follows.
        final String _query = "UPDATE BookmarkRoots SET position = ? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfShiftPositions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Moves every root at or after the given position one step later, which opens a free slot
        // at that position. With positions 0,1,2 and an argument of 1, the rows become 0,2,3.
        final String _query = "UPDATE BookmarkRoots SET position = position+1 WHERE position >= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBookmark = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes a single bookmark row by its id.
        final String _query = "DELETE FROM Bookmarks WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public long insertRoot(final BookmarkRootDb root) {
    // The helper may run several statements through this DAO. Wrapping it in one transaction makes
    // them commit together, or roll back together if the helper throws before
    // setTransactionSuccessful.
    this.__database.beginTransaction();
    try {
      final long _result = BookmarkDao.BookmarkDaoHelpers.insertRoot(this, root);
      this.__database.setTransactionSuccessful();
      return _result;
    } finally {
      this.__database.endTransaction();
    }
  }

  @Override
  public long insertRootRecord(final BookmarkRootDb root) {
    // Room guard that rejects this blocking call when it is made from inside a suspending
    // transaction.
    this.__database.assertNotSuspendingTransaction();
    this.__database.beginTransaction();
    try {
      // Returns the rowid SQLite reports for the written row. Combined with nullif, this is the
      // new id when the object's id was 0.
      final long _result = this.__insertionAdapterOfBookmarkRootDb.insertAndReturnId(root);
      this.__database.setTransactionSuccessful();
      return _result;
    } finally {
      this.__database.endTransaction();
    }
  }

  @Override
  public long insertBookmark(final BookmarkDb bookmark) {
    // Same pattern as insertRootRecord: assert, open a transaction, insert and return the row id,
    // then commit.
    this.__database.assertNotSuspendingTransaction();
    this.__database.beginTransaction();
    try {
      final long _result = this.__insertionAdapterOfBookmarkDb.insertAndReturnId(bookmark);
      this.__database.setTransactionSuccessful();
      return _result;
    } finally {
      this.__database.endTransaction();
    }
  }

  @Override
  public void updateRoot(final BookmarkRootDb root) {
    this.__database.assertNotSuspendingTransaction();
    this.__database.beginTransaction();
    try {
      // handle returns the number of rows changed, but that count is discarded. Updating an id
      // that is not in the table completes silently.
      this.__updateAdapterOfBookmarkRootDb.handle(root);
      this.__database.setTransactionSuccessful();
    } finally {
      this.__database.endTransaction();
    }
  }

  @Override
  public void updateBookmark(final BookmarkDb bookmark) {
    this.__database.assertNotSuspendingTransaction();
    this.__database.beginTransaction();
    try {
      // As with updateRoot, a bookmark whose id matches no row leaves the table unchanged and
      // raises no error.
      this.__updateAdapterOfBookmarkDb.handle(bookmark);
      this.__database.setTransactionSuccessful();
    } finally {
      this.__database.endTransaction();
    }
  }

  @Override
  public int lookupPosition(final int position) {
    this.__database.assertNotSuspendingTransaction();
    // This method runs the shift statement. It bumps every root whose position is at least the
    // argument and returns how many rows moved. With positions 0..4 and an argument of 3, two rows
    // move and the result is 2.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfShiftPositions.acquire();
    int _argIndex = 1;
    // The statement is bound before the transaction opens. Release happens in the finally block,
    // so a failed update still returns the statement to the pool.
    _stmt.bindLong(_argIndex, position);
    this.__database.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      this.__database.setTransactionSuccessful();
      return _result;
    } finally {
      this.__database.endTransaction();
      // The statement is released after endTransaction, so it goes back for reuse whether the
      // update committed or threw.
      this.__preparedStmtOfShiftPositions.release(_stmt);
    }
  }

  @Override
  public int getBookmarkPositionById(final long bookmarkId) {
    this.__database.assertNotSuspendingTransaction();
    // This method runs the bookmark DELETE by id and returns the number of deleted rows: 0 when no
    // bookmark has that id.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteBookmark.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, bookmarkId);
    this.__database.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      this.__database.setTransactionSuccessful();
      return _result;
    } finally {
      this.__database.endTransaction();
      this.__preparedStmtOfDeleteBookmark.release(_stmt);
    }
  }

  @Override
  public int getRootPosition(final long rootId) {
    this.__database.assertNotSuspendingTransaction();
    // This method runs the root DELETE by id and returns the number of deleted rows, 0 when the id
    // is absent. Bookmarks that referenced the root are not touched here.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteRoot.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, rootId);
    this.__database.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      this.__database.setTransactionSuccessful();
      return _result;
    } finally {
      this.__database.endTransaction();
      this.__preparedStmtOfDeleteRoot.release(_stmt);
    }
  }

  @Override
  public void moveBookmark(final long bookmarkId, final int oldPosition, final int newPosition) {
    // The move is delegated to the helper inside one transaction, so the helper's position changes
    // through this DAO are applied as a unit.
    this.__database.beginTransaction();
    try {
      BookmarkDao.BookmarkDaoHelpers.shiftBookmarkPosition(this, bookmarkId, oldPosition, newPosition);
      this.__database.setTransactionSuccessful();
    } finally {
      this.__database.endTransaction();
    }
  }

  @Override
  public int[] getPositions() {
    // Reads only the position column, sorted ascending. An empty table gives a zero-length array.
    final String _sql = "SELECT position FROM BookmarkRoots ORDER BY position ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__database, _statement, false, null);
    try {
      // The array is sized from the cursor's row count, so every row has a slot and _index never
      // passes the end.
      final int[] _result = new int[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final int _item;
        // Column 0 is the only selected column, position.
        _item = _cursor.getInt(0);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BookmarkRootWithBookmarks> getAllRootsWithBookmarks() {
    // Every root row is read, ordered by position, and each one becomes one result entry paired
    // with its bookmarks.
    final String _sql = "SELECT * FROM BookmarkRoots ORDER BY position ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__database.assertNotSuspendingTransaction();
    // The root query and the later bookmark query share this transaction, so no write can slip
    // between them.
    this.__database.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(this.__database, _statement, true, null);
      try {
        // getColumnIndexOrThrow fails fast if SELECT * lacks any expected column, unlike the
        // lenient lookup used in loadBookmarksForRoots.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfRubric = CursorUtil.getColumnIndexOrThrow(_cursor, "rubr");
        final int _cursorIndexOfBase = CursorUtil.getColumnIndexOrThrow(_cursor, "base");
        final int _cursorIndexOfDocNum = CursorUtil.getColumnIndexOrThrow(_cursor, "docNum");
        final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
        final int _cursorIndexOfDocNumOff = CursorUtil.getColumnIndexOrThrow(_cursor, "docNumOffline");
        final int _cursorIndexOfEdition = CursorUtil.getColumnIndexOrThrow(_cursor, "edition");
        final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
        final int _cursorIndexOfDtil = CursorUtil.getColumnIndexOrThrow(_cursor, "dtil");
        final int _cursorIndexOfEdType = CursorUtil.getColumnIndexOrThrow(_cursor, "edType");
        final int _cursorIndexOfEdBeginning = CursorUtil.getColumnIndexOrThrow(_cursor, "edBeginning");
        final int _cursorIndexOfOriginalDocName = CursorUtil.getColumnIndexOrThrow(_cursor, "originalDocName");
        final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
        final int _cursorIndexOfBaseFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "baseFamily");
        final int _cursorIndexOfSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "syncDate");
        // Maps each root id to the list that will receive its bookmarks. A duplicate id reuses the
        // existing list.
        final LongSparseArray<ArrayList<BookmarkDb>> _collectionBookmarks = new LongSparseArray<ArrayList<BookmarkDb>>();
        // First pass: only registers an empty list per root id, so one batched query can fill them
        // all.
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<BookmarkDb> _tmpBookmarksCollection = _collectionBookmarks.get(_tmpKey);
          if (_tmpBookmarksCollection == null) {
            _tmpBookmarksCollection = new ArrayList<BookmarkDb>();
            _collectionBookmarks.put(_tmpKey, _tmpBookmarksCollection);
          }
        }
        // Rewinds to before the first row so the second loop's moveToNext starts again at row 0.
        _cursor.moveToPosition(-1);
        // Fills the lists held in _collectionBookmarks in place. The second pass then picks them
        // up by id.
        loadBookmarksForRoots(_collectionBookmarks);
        final List<BookmarkRootWithBookmarks> _result = new ArrayList<BookmarkRootWithBookmarks>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final BookmarkRootWithBookmarks _item;
          final BookmarkRootDb _tmpRoot;
          // A root object is built unless all fifteen columns are NULL. In that case the entry
          // carries a null root next to its bookmark list.
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfRubric) && _cursor.isNull(_cursorIndexOfBase) && _cursor.isNull(_cursorIndexOfDocNum) && _cursor.isNull(_cursorIndexOfUsername) && _cursor.isNull(_cursorIndexOfDocNumOff) && _cursor.isNull(_cursorIndexOfEdition) && _cursor.isNull(_cursorIndexOfHeader) && _cursor.isNull(_cursorIndexOfDtil) && _cursor.isNull(_cursorIndexOfEdType) && _cursor.isNull(_cursorIndexOfEdBeginning) && _cursor.isNull(_cursorIndexOfOriginalDocName) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfBaseFamily) && _cursor.isNull(_cursorIndexOfSyncDate))) {
            final long _tmpBookmarkRootId;
            _tmpBookmarkRootId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpRubric;
            _tmpRubric = _cursor.getString(_cursorIndexOfRubric);
            final String _tmpBase;
            _tmpBase = _cursor.getString(_cursorIndexOfBase);
            final String _tmpDocNum;
            _tmpDocNum = _cursor.getString(_cursorIndexOfDocNum);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUsername);
            final String _tmpDocNumOffline;
            _tmpDocNumOffline = _cursor.getString(_cursorIndexOfDocNumOff);
            final String _tmpEdition;
            _tmpEdition = _cursor.getString(_cursorIndexOfEdition);
            final String _tmpHeader;
            _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
            final String _tmpDtil;
            _tmpDtil = _cursor.getString(_cursorIndexOfDtil);
            final String _tmpEdType;
            _tmpEdType = _cursor.getString(_cursorIndexOfEdType);
            final String _tmpEdBeginning;
            _tmpEdBeginning = _cursor.getString(_cursorIndexOfEdBeginning);
            final String _tmpOriginalDocName;
            _tmpOriginalDocName = _cursor.getString(_cursorIndexOfOriginalDocName);
            final int _tmpPosition;
            // position and baseFamily are read as int and syncDate as long, matching the
            // BookmarkRootDb constructor parameters.
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpBaseFamily;
            _tmpBaseFamily = _cursor.getInt(_cursorIndexOfBaseFamily);
            final long _tmpSyncDate;
            _tmpSyncDate = _cursor.getLong(_cursorIndexOfSyncDate);
            _tmpRoot = new BookmarkRootDb(_tmpBookmarkRootId,_tmpRubric,_tmpBase,_tmpDocNum,_tmpUserName,_tmpDocNumOffline,_tmpEdition,_tmpHeader,_tmpDtil,_tmpEdType,_tmpEdBeginning,_tmpOriginalDocName,_tmpPosition,_tmpBaseFamily,_tmpSyncDate);
          }  else  {
            _tmpRoot = null;
          }
          // The bookmark list is looked up by the row's id. If it is somehow missing, a fresh
          // empty list is used, so the entry never holds a null list.
          ArrayList<BookmarkDb> _tmpBookmarksCollection_1 = null;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          _tmpBookmarksCollection_1 = _collectionBookmarks.get(_tmpKey_1);
          if (_tmpBookmarksCollection_1 == null) {
            _tmpBookmarksCollection_1 = new ArrayList<BookmarkDb>();
          }
          _item = new BookmarkRootWithBookmarks(_tmpRoot,_tmpBookmarksCollection_1);
          _result.add(_item);
        }
        // The read is marked successful before returning. The finally blocks close the cursor and
        // release the query before the transaction ends.
        this.__database.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      this.__database.endTransaction();
    }
  }

  @Override
  public BookmarkRootWithBookmarks getRootWithBookmarks(final String base, final String edNum) {
    // With SQL '=' a NULL argument never matches, so passing null for base or edNum finds no row
    // and the method returns null.
    final String _sql = "SELECT * FROM BookmarkRoots WHERE base=? AND docNumOffline=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (base == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, base);
    }
    _argIndex = 2;
    if (edNum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, edNum);
    }
    this.__database.assertNotSuspendingTransaction();
    this.__database.beginTransaction();
    try {
      // As in getAllRootsWithBookmarks, the root query and the bookmark query run inside one
      // transaction.
      final Cursor _cursor = DBUtil.query(this.__database, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfRubric = CursorUtil.getColumnIndexOrThrow(_cursor, "rubr");
        final int _cursorIndexOfBase = CursorUtil.getColumnIndexOrThrow(_cursor, "base");
        final int _cursorIndexOfDocNum = CursorUtil.getColumnIndexOrThrow(_cursor, "docNum");
        final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
        final int _cursorIndexOfDocNumOff = CursorUtil.getColumnIndexOrThrow(_cursor, "docNumOffline");
        final int _cursorIndexOfEdition = CursorUtil.getColumnIndexOrThrow(_cursor, "edition");
        final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
        final int _cursorIndexOfDtil = CursorUtil.getColumnIndexOrThrow(_cursor, "dtil");
        final int _cursorIndexOfEdType = CursorUtil.getColumnIndexOrThrow(_cursor, "edType");
        final int _cursorIndexOfEdBeginning = CursorUtil.getColumnIndexOrThrow(_cursor, "edBeginning");
        final int _cursorIndexOfOriginalDocName = CursorUtil.getColumnIndexOrThrow(_cursor, "originalDocName");
        final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
        final int _cursorIndexOfBaseFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "baseFamily");
        final int _cursorIndexOfSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "syncDate");
        // Every matching row gets a list here, even though only the first row is turned into the
        // result below.
        final LongSparseArray<ArrayList<BookmarkDb>> _collectionBookmarks = new LongSparseArray<ArrayList<BookmarkDb>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<BookmarkDb> _tmpBookmarksCollection = _collectionBookmarks.get(_tmpKey);
          if (_tmpBookmarksCollection == null) {
            _tmpBookmarksCollection = new ArrayList<BookmarkDb>();
            _collectionBookmarks.put(_tmpKey, _tmpBookmarksCollection);
          }
        }
        _cursor.moveToPosition(-1);
        loadBookmarksForRoots(_collectionBookmarks);
        final BookmarkRootWithBookmarks _result;
        // Only the first matching row is used. If base and docNumOffline match several roots, the
        // rest are ignored, though their bookmarks were still loaded.
        if (_cursor.moveToFirst()) {
          final BookmarkRootDb _tmpRoot;
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfRubric) && _cursor.isNull(_cursorIndexOfBase) && _cursor.isNull(_cursorIndexOfDocNum) && _cursor.isNull(_cursorIndexOfUsername) && _cursor.isNull(_cursorIndexOfDocNumOff) && _cursor.isNull(_cursorIndexOfEdition) && _cursor.isNull(_cursorIndexOfHeader) && _cursor.isNull(_cursorIndexOfDtil) && _cursor.isNull(_cursorIndexOfEdType) && _cursor.isNull(_cursorIndexOfEdBeginning) && _cursor.isNull(_cursorIndexOfOriginalDocName) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfBaseFamily) && _cursor.isNull(_cursorIndexOfSyncDate))) {
            final long _tmpBookmarkRootId;
            _tmpBookmarkRootId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpRubric;
            _tmpRubric = _cursor.getString(_cursorIndexOfRubric);
            final String _tmpBase;
            _tmpBase = _cursor.getString(_cursorIndexOfBase);
            final String _tmpDocNum;
            _tmpDocNum = _cursor.getString(_cursorIndexOfDocNum);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUsername);
            final String _tmpDocNumOffline;
            _tmpDocNumOffline = _cursor.getString(_cursorIndexOfDocNumOff);
            final String _tmpEdition;
            _tmpEdition = _cursor.getString(_cursorIndexOfEdition);
            final String _tmpHeader;
            _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
            final String _tmpDtil;
            _tmpDtil = _cursor.getString(_cursorIndexOfDtil);
            final String _tmpEdType;
            _tmpEdType = _cursor.getString(_cursorIndexOfEdType);
            final String _tmpEdBeginning;
            _tmpEdBeginning = _cursor.getString(_cursorIndexOfEdBeginning);
            final String _tmpOriginalDocName;
            _tmpOriginalDocName = _cursor.getString(_cursorIndexOfOriginalDocName);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpBaseFamily;
            _tmpBaseFamily = _cursor.getInt(_cursorIndexOfBaseFamily);
            final long _tmpSyncDate;
            _tmpSyncDate = _cursor.getLong(_cursorIndexOfSyncDate);
            _tmpRoot = new BookmarkRootDb(_tmpBookmarkRootId,_tmpRubric,_tmpBase,_tmpDocNum,_tmpUserName,_tmpDocNumOffline,_tmpEdition,_tmpHeader,_tmpDtil,_tmpEdType,_tmpEdBeginning,_tmpOriginalDocName,_tmpPosition,_tmpBaseFamily,_tmpSyncDate);
          }  else  {
            _tmpRoot = null;
          }
          // The bookmarks are found by the first row's id, with an empty list as the fallback when
          // none were collected.
          ArrayList<BookmarkDb> _tmpBookmarksCollection_1 = null;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          _tmpBookmarksCollection_1 = _collectionBookmarks.get(_tmpKey_1);
          if (_tmpBookmarksCollection_1 == null) {
            _tmpBookmarksCollection_1 = new ArrayList<BookmarkDb>();
          }
          _result = new BookmarkRootWithBookmarks(_tmpRoot,_tmpBookmarksCollection_1);
        } else  {
          // No matching root yields null rather than an empty wrapper.
          _result = null;
        }
        this.__database.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      this.__database.endTransaction();
    }
  }

  /**
   * Appends to each list in _map the bookmarks whose rootId equals that list's key. Keys with no
   * bookmarks keep their empty list. The lists are changed in place, so callers read the results
   * straight from their own map.
   */
  private void loadBookmarksForRoots(final LongSparseArray<ArrayList<BookmarkDb>> _map) {
    // An empty map returns before building SQL, which avoids running a query whose IN list has
    // nothing in it.
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: load them in batches of 999
    if (_map.size() > 999) {
      // Each sub-map holds the same ArrayList objects as _map, so filling a batch fills the
      // caller's lists. For example, 2100 keys are processed as batches of 999, 999 and 102.
      LongSparseArray<ArrayList<BookmarkDb>> _tmpInnerMap = new LongSparseArray<ArrayList<BookmarkDb>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadBookmarksForRoots(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<BookmarkDb>>(999);
          _tmpIndex = 0;
        }
      }
      // The final partial batch, such as the 102 leftover keys above, is loaded here. Without this
      // step those roots would keep empty lists.
      if (_tmpIndex > 0) {
        loadBookmarksForRoots(_tmpInnerMap);
      }
      // Returning here stops the oversized map itself from being bound into one query.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`bookmarkName`,`dst`,`offset`,`par`,`dateAdded`,`rootId` FROM `Bookmarks` WHERE `rootId` IN (");
    final int _inputSize = _map.size();
    // Appends one '?' per key, separated by commas, so the number of placeholders equals
    // _inputSize.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's key order, placeholders 1 to n, one for each '?' appended above.
    for (int _i = 0; _i < _map.size(); _i ++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // _stmt is not released in this method. Only the cursor is closed in the finally block.
    final Cursor _cursor = DBUtil.query(__database, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing. Without a rootId column no row can be
      // matched to a list, so the method stops and leaves the lists empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "rootId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Any of these columns can be -1 as well. A missing column falls back to 0 or null in the
      // branches below instead of failing.
      final int _cursorIndexOfBookmarkId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfBookmarkName = CursorUtil.getColumnIndex(_cursor, "bookmarkName");
      final int _cursorIndexOfDst = CursorUtil.getColumnIndex(_cursor, "dst");
      final int _cursorIndexOfOffset = CursorUtil.getColumnIndex(_cursor, "offset");
      final int _cursorIndexOfPar = CursorUtil.getColumnIndex(_cursor, "par");
      final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndex(_cursor, "dateAdded");
      final int _cursorIndexOfRootId = CursorUtil.getColumnIndex(_cursor, "rootId");
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<BookmarkDb> _tmpRelation = _map.get(_tmpKey);
        // Rows are added only for keys present in this map, which matters because each batch holds
        // a subset of the caller's keys.
        if (_tmpRelation != null) {
          final BookmarkDb _item_1;
          final long _tmpBookmarkId;
          if (_cursorIndexOfBookmarkId == -1) {
            _tmpBookmarkId = 0;
          }  else  {
            _tmpBookmarkId = _cursor.getLong(_cursorIndexOfBookmarkId);
          }
          final String _tmpBookmarkName;
          if (_cursorIndexOfBookmarkName == -1) {
            _tmpBookmarkName = null;
          }  else  {
            _tmpBookmarkName = _cursor.getString(_cursorIndexOfBookmarkName);
          }
          final String _tmpDst;
          if (_cursorIndexOfDst == -1) {
            _tmpDst = null;
          }  else  {
            _tmpDst = _cursor.getString(_cursorIndexOfDst);
          }
          final int _tmpOffset;
          if (_cursorIndexOfOffset == -1) {
            _tmpOffset = 0;
          }  else  {
            _tmpOffset = _cursor.getInt(_cursorIndexOfOffset);
          }
          final String _tmpPar;
          if (_cursorIndexOfPar == -1) {
            _tmpPar = null;
          }  else  {
            _tmpPar = _cursor.getString(_cursorIndexOfPar);
          }
          final long _tmpDateAdded;
          if (_cursorIndexOfDateAdded == -1) {
            _tmpDateAdded = 0;
          }  else  {
            _tmpDateAdded = _cursor.getLong(_cursorIndexOfDateAdded);
          }
          final long _tmpRootId;
          if (_cursorIndexOfRootId == -1) {
            _tmpRootId = 0;
          }  else  {
            _tmpRootId = _cursor.getLong(_cursorIndexOfRootId);
          }
          _item_1 = new BookmarkDb(_tmpBookmarkId,_tmpBookmarkName,_tmpDst,_tmpOffset,_tmpPar,_tmpDateAdded,_tmpRootId);
          // Bookmarks are appended in the order the cursor returns them. The query has no ORDER
          // BY, so that order is whatever SQLite produces.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int countRoots() {
    // COUNT(*) always yields one row. The moveToFirst check still falls back to 0 if the cursor
    // turns out to be empty.
    final String _sql = "SELECT COUNT(*) from BookmarkRoots";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__database, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int updateRootPosition(final long rootId, final int position) {
    this.__database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdatePosition.acquire();
    int _argIndex = 1;
    // The position is bound to placeholder 1 and the root id to placeholder 2, following the order
    // of SET position = ? WHERE id=?.
    _stmt.bindLong(_argIndex, position);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, rootId);
    this.__database.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      this.__database.setTransactionSuccessful();
      return _result;
    } finally {
      this.__database.endTransaction();
      // The statement is released in the finally block after the transaction ends, so a failed
      // update still returns it for reuse.
      this.__preparedStmtOfUpdatePosition.release(_stmt);
    }
  }
}
