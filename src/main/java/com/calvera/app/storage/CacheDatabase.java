/*
 * Key-value cache for serialized objects. Each row in the Entry table maps a key to a file under
 * the app cache directory and an absolute expiry time in epoch milliseconds. put and
 * putWithFileName replace any earlier entry for the key, write the object file, and record the row
 * only after the file write succeeds. get returns only unexpired entries. removeExpired deletes
 * the files of expired rows first and then the rows themselves.
 */
package com.calvera.app.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.calvera.app.core.CalveRaApp;
import com.calvera.app.util.CrashlyticsUtils;
import com.calvera.app.util.FileUtils;

import java.io.File;

public class CacheDatabase extends SQLiteOpenHelper {

    /**
     * Varargs helper that turns its arguments into the String[] form SQLite expects for columns
     * and selection arguments.
     */
    private static String[] asArray(String...elements){
        return elements;
    }

    private final Context context;

    private static CacheDatabase instance;

    public CacheDatabase(Context context, String dbName) {
        super(context, dbName, null, 1);
        this.context = context;
    }

    private File getCacheDirectory() {
        return context.getCacheDir();
    }

    /**
     * Reads entry_data from at most one row, because the limit is "1".
     */
    private String queryEntryData(String whereClause, String[] whereArgs) {
        Cursor cursor = null;
        SQLiteDatabase db = getWritableDatabase();
        try {
            cursor = db.query(
                    "Entry",
                    asArray("entry_data"),
                    whereClause,
                    whereArgs,
                    null,
                    null,
                    null,
                    "1");
            // No matching row yields null, which callers treat like an empty file name.
            if (!cursor.moveToFirst())
                return null;

            return cursor.getString(cursor.getColumnIndexOrThrow("entry_data"));

        } finally {
            if (cursor != null)
                cursor.close();
        }
    }

    public static CacheDatabase getInstance() {
        if (instance == null) {
            synchronized (CacheDatabase.class) {
                if (instance == null) {
                    instance = new CacheDatabase(
                            CalveRaApp.getInstance().getApplicationContext(),
                            "cache.db");
                }
            }
        }
        // The first call needs CalveRaApp to be initialised, because it supplies the
        // context.
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // entry_id is the primary key, so each key has at most one row. entry_data holds a file
        // name relative to the cache directory.
        db.execSQL("CREATE TABLE Entry (" +
                "entry_id text NOT NULL PRIMARY KEY, " +
                "entry_data text NOT NULL, " +
                "entry_valid_till integer NOT NULL);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldV, int newV) {

    }

    /**
     * The directory deleted is the whole app cache directory, so this also removes every other
     * file there, including the temp folders TempStorage creates. A database failure is recorded
     * and does not stop the file deletion.
     */
    public void clearAll() {
        try {
            SQLiteDatabase db = getWritableDatabase();
            db.delete("Entry", null, null);
        } catch (SQLiteException ex) {
            CrashlyticsUtils.recordException(ex);
        }
        FileUtils.INSTANCE.deleteDirectory(getCacheDirectory());
    }

    public void removeExpired() {
        // The same now is used for selecting files and deleting rows, so both steps cover the same
        // set of expired entries.
        long now = System.currentTimeMillis();
        Cursor cursor = null;
        try {
            SQLiteDatabase db = getWritableDatabase();
            cursor = db.query(
                    "Entry",
                    asArray("entry_data"),
                    "entry_valid_till<?",
                    asArray(String.valueOf(now)),
                    null,
                    null,
                    null,
                    null);

            if (cursor.moveToFirst()) {
                do {
                    String fileName = cursor.getString(cursor.getColumnIndexOrThrow("entry_data"));

                    FileUtils.INSTANCE.deleteDirectory(
                            new File(getCacheDirectory(), fileName));
                } while (cursor.moveToNext());
            }
        } catch (SQLiteException ex) {
            CrashlyticsUtils.recordException(ex);
        } finally {
            if (cursor != null)
                cursor.close();
        }

        // Rows are deleted even when the file pass failed part-way. Their files then stay on disk
        // without a row pointing to them.
        try {
            SQLiteDatabase db = getWritableDatabase();
            db.delete("Entry", "entry_valid_till<?", asArray(String.valueOf(now)));
        } catch (SQLiteException ex) {
            CrashlyticsUtils.recordException(ex);
        }
    }

    /**
     * Expiry is inclusive: an entry valid till 1000 is still returned at now 1000 and is not
     * removed by removeExpired's < test. The generic result is cast unchecked to whatever T the
     * caller expects.
     */
    public <T> T get(String key) {
        long now = System.currentTimeMillis();
        try {
            String fileName = queryEntryData(
                    "entry_id=? AND entry_valid_till>=?",
                    asArray(key, String.valueOf(now)));

            if (!TextUtils.isEmpty(fileName)) {
                return FileUtils.INSTANCE.readObjectFromFile(new File(getCacheDirectory(), fileName));
            }

        } catch (SQLiteException ex) {
            CrashlyticsUtils.recordException(ex);
        }

        return null;
    }

    public <T> boolean put(String key, T obj, long validTill) {
        return putWithFileName(key, key, obj, validTill);
    }

    /**
     * The old file and row are deleted before the new file is written. If that write fails, the
     * key has no entry at all and the result is false.
     */
    public <T> boolean putWithFileName(String key, String fileName, T obj, long validTill) {
        try {
            String oldFileName =
                    queryEntryData("entry_id=?", asArray(key));
            if (!TextUtils.isEmpty(oldFileName)){
                FileUtils.INSTANCE.deleteDirectory(new File(getCacheDirectory(), oldFileName));

                SQLiteDatabase db = getWritableDatabase();
                db.delete("Entry", "entry_id=?", asArray(key));
            }

            // put passes the key as the file name, so the key itself becomes a path under the
            // cache directory.
            if (FileUtils.INSTANCE.writeObjectToFile(
                    new File(getCacheDirectory(), fileName),
                    obj)) {

                ContentValues cv = new ContentValues();
                cv.put("entry_id", key);
                cv.put("entry_data", fileName);
                cv.put("entry_valid_till", validTill);

                SQLiteDatabase db = getWritableDatabase();
                return db.insert("Entry", null, cv) != -1;
            }
        } catch (SQLiteException ex) {
            CrashlyticsUtils.recordException(ex);
        }
        return false;
    }
}
