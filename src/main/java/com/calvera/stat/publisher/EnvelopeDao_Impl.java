/*
 * Implements EnvelopeDao against the StatisticsItem table. Each operation runs through
 * CoroutinesRoom.execute, which suspends the calling coroutine and delivers the result through the
 * Continuation. The entity's retryCount property is what gets bound to and read from the _id
 * column, so a stored envelope's retry count and its row id are the same value. The statement
 * adapters are built once in the constructor and reused by every call.
 */
package com.calvera.stat.publisher;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class EnvelopeDao_Impl implements EnvelopeDao {
    private final RoomDatabase database;

    private final EntityInsertionAdapter<StoredEnvelope> insertionAdapter;

    private final EntityDeletionOrUpdateAdapter<StoredEnvelope> deletionAdapter;

    private final SharedSQLiteStatement deleteAllStatement;

    public EnvelopeDao_Impl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<StoredEnvelope>(database) {
            @Override
            public String createQuery() {
                // nullif turns a bound 0 into NULL, so SQLite assigns the next autoincrement id;
                // any other value targets that id, and OR REPLACE overwrites an existing row.
                // Example: retryCount 0 adds a new row, while retryCount 5 replaces row 5.
                return "INSERT OR REPLACE INTO `StatisticsItem` (`_id`,`envelope`) VALUES (nullif(?, 0),?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final StoredEnvelope entity) {
                statement.bindLong(1, entity.getRetryCount());
                // A null envelope is stored as SQL NULL, which the nullable envelope column
                // allows.
                if (entity.getBinaryEnvelope() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindBlob(2, entity.getBinaryEnvelope());
                }
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<StoredEnvelope>(database) {
            @Override
            public String createQuery() {
                // Deletes one row by id; as bound below, the id is taken from the entity's
                // retryCount.
                return "DELETE FROM `StatisticsItem` WHERE `_id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final StoredEnvelope entity) {
                statement.bindLong(1, entity.getRetryCount());
            }
        };
        // One shared statement for emptying the table, acquired and released around each deleteAll
        // call.
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM StatisticsItem";
                return query;
            }
        };
    }

    @Override
    public Object insertAll(final StoredEnvelope[] storedItems,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                EnvelopeDao_Impl.this.database.beginTransaction();
                try {
                    EnvelopeDao_Impl.this.deletionAdapter.handleMultiple(storedItems);
                    EnvelopeDao_Impl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    EnvelopeDao_Impl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final StoredEnvelope item,
            final Continuation<? super Unit> continuation) {
        // Passing true runs the write on Room's transaction executor.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                EnvelopeDao_Impl.this.database.beginTransaction();
                try {
                    // If insert throws, setTransactionSuccessful is skipped and endTransaction in
                    // finally rolls the insert back.
                    EnvelopeDao_Impl.this.insertionAdapter.insert(item);
                    EnvelopeDao_Impl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    EnvelopeDao_Impl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(final Continuation<? super StoredEnvelope[]> continuation) {
        // The query comes from Room's statement pool outside the callable and is returned in the
        // finally block, after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM StatisticsItem", 0);
        // Passing false runs the read on Room's ordinary query executor instead of the transaction
        // executor.
        return CoroutinesRoom.execute(this.database, false, new Callable<StoredEnvelope[]>() {
            @Override
            public StoredEnvelope[] call() throws Exception {
                final Cursor _cursor = DBUtil.query(EnvelopeDao_Impl.this.database, _statement, false, null);
                try {
                    // Column indices are looked up by name once; a missing column throws before
                    // any row is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfBinaryEnvelope = CursorUtil.getColumnIndexOrThrow(_cursor, "envelope");
                    // The array is sized from the row count, so an empty table yields a
                    // zero-length array rather than null.
                    final StoredEnvelope[] _result = new StoredEnvelope[_cursor.getCount()];
                    int _index = 0;
                    while(_cursor.moveToNext()) {
                        final StoredEnvelope _item;
                        _item = new StoredEnvelope();
                        // The row id is copied into retryCount, matching how insert binds
                        // retryCount to _id.
                        _item.setRetryCount(_cursor.getInt(_cursorIndexOfId));
                        _item.setBinaryEnvelope(_cursor.getBlob(_cursorIndexOfBinaryEnvelope));
                        _result[_index] = _item;
                        ++_index;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is taken from the shared pool before the transaction and handed
                // back in finally, even if the delete fails.
                final SupportSQLiteStatement _stmt = EnvelopeDao_Impl.this.deleteAllStatement.acquire();
                EnvelopeDao_Impl.this.database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    EnvelopeDao_Impl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    EnvelopeDao_Impl.this.database.endTransaction();
                    EnvelopeDao_Impl.this.deleteAllStatement.release(_stmt);
                }
            }
        }, continuation);
    }
}
