/*
 * Keeps one history database for the whole process, built with the application object on the first
 * getInstance call; historyCache returns that database's history DAO as a HistoryCache.
 */
package com.calvera.app.storage.history;

import com.calvera.app.core.CalveRaApp;

/**
 * The app's one history database, opened on first use.
 */
public final class HistoryHolder {

    private static volatile HistoryHolder instance = null;

    private final HistoryDatabase database;

    private HistoryHolder(HistoryDatabase database) {
        this.database = database;
    }

    public static HistoryHolder getInstance() {
        if (instance == null) {
            synchronized (HistoryHolder.class) {
                // Checked again under the lock, so a thread that waited here uses the holder
                // another thread just built.
                if (instance == null) {
                    instance = new HistoryHolder(
                            HistoryDatabase.Companion.build(CalveRaApp.getInstance()));
                }
            }
        }
        return instance;
    }

    public HistoryCache historyCache() {
        return database.historyDao();
    }
}
