/*
 * Room database holding the DstMapItem table, with one file per ds and main pair; create builds it
 * on the application context.
 */
package com.calvera.app.storage.dstmap;

import android.content.Context;

import androidx.room.RoomDatabase;

public abstract class DstMapDatabase extends RoomDatabase {
    public static String buildFileName(String ds, String main) {
        // For example, ds "x" and main "y" give the file x_y.db.
        return String.format("%s_%s.db", ds, main);
    }

    public static DstMapDatabase create(Context appContext, String ds, String main) {
        Context context = appContext.getApplicationContext();

        return androidx.room.Room.databaseBuilder(context, DstMapDatabase.class, buildFileName(ds, main))
                .build();
    }

    public abstract DstMapDao getDstMapDao();
}
