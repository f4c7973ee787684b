/*
 * Tracks a document update as a small state machine that observers can watch. Callers report
 * events in order: onCheckStart, then onCheckEnd or onConnectionRequired, then onDocLoadStart
 * (possibly repeated), and finally onDocLoadEnd or onDocLoadPaused. Each event method accepts only
 * certain current statuses; in any other status it logs an error and changes nothing. Every status
 * change goes through setStatus, which notifies all observers with this object. Counters and flags
 * are written before that call, so observers read fresh values.
 */
package com.calvera.app.update;

import android.util.Log;

import com.calvera.app.daos.FavDocItemDao;
import com.calvera.app.storage.AppStorage;

import java.util.ArrayList;
import java.util.Observable;
import java.util.concurrent.TimeUnit;

public class UpdateState extends Observable {

    public enum Status {
        UNKNOWN,
        CHECKING,
        UPDATING,
        DONE,
        ERROR,
        OUTDATED,
        CONNECTION_REQUIRED,
        PAUSED
    }

    private Status status = Status.UNKNOWN;

    private int loadedCount = 0;

    private int totalCount = 0;

    private int errorCount = 0;

    private boolean connectionOk = true;

    /**
     * Refreshed only in onCheckEnd when the status becomes OUTDATED; it starts true, so
     * hasFavorites reports false until then.
     */
    private boolean favoritesEmpty = true;

    private long lastCheckTime;

    public UpdateState(long lastCheckTime) {
        this.lastCheckTime = lastCheckTime;
    }

    private boolean isFavoritesEmpty() {
        ArrayList<FavDocItemDao> favDocItems = AppStorage.getInstance().getFavDocItems();
        return favDocItems == null || favDocItems.isEmpty();
    }

    private void setStatus(Status status) {
        Log.d("CalveRa-App", "UpdateState setStatus " + status);
        this.status = status;

        // setChanged must come first, otherwise Observable.notifyObservers does nothing.
        setChanged();
        notifyObservers(this);
    }

    public int getErrorCount() {
        return errorCount;
    }

    public long getLastCheckTime() {
        return lastCheckTime;
    }

    public Status getStatus() {
        return status;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getLoadedCount() {
        return loadedCount;
    }

    public boolean isConnectionOk() {
        return connectionOk;
    }

    public boolean hasFavorites() {
        return !favoritesEmpty;
    }

    public void onCheckEnd(boolean connectionOk, int totalPublicCount, long lastCheckTime) {
        switch (status) {
            case CHECKING:
                this.connectionOk = connectionOk;
                this.lastCheckTime = lastCheckTime;
                if (totalPublicCount == 0 && isUpToDate()) {
                    setStatus(Status.DONE);
                } else {
                    // With a working connection and either work to do or a stale check, the status
                    // stays CHECKING, and onDocLoadStart makes the move to UPDATING.
                    if (!connectionOk) {
                        // Offline, the status becomes OUTDATED only if an earlier check exists and
                        // is at least 20 days old; otherwise it falls back to UNKNOWN.
                        if (this.lastCheckTime > 0 && !isUpToDate()) {
                            favoritesEmpty = isFavoritesEmpty();
                            setStatus(Status.OUTDATED);
                        } else {
                            setStatus(Status.UNKNOWN);
                        }
                    }
                }
                break;

            default:
                Log.e("CalveRa-App", "onCheckEnd in " + status);
        }
    }

    public void onCheckStart() {
        switch (status) {
            case UNKNOWN:
            case DONE:
            case ERROR:
            case OUTDATED:
            case CONNECTION_REQUIRED:
            case PAUSED:
                // Reset so a failed connection from a previous run does not carry into the new
                // check; CHECKING and UPDATING are rejected, so a check cannot restart mid-run.
                connectionOk = true;
                setStatus(Status.CHECKING);
                break;

            default:
                Log.e("CalveRa-App", "onCheckStart in " + status);
        }
    }

    public void onConnectionRequired() {
        switch (status) {
            case CHECKING:
                connectionOk = false;
                setStatus(Status.CONNECTION_REQUIRED);
                break;

            default:
                Log.e("CalveRa-App", "onConnectionRequired in " + status);
        }
    }

    public void onDocLoadEnd(int loadedCount, int totalCount, int errorCount) {
        switch (status) {
            case UPDATING:
                this.loadedCount = loadedCount;
                this.totalCount = totalCount;
                this.errorCount = errorCount;

                // If fewer items than the total have loaded, the counters change but the status
                // does not, so observers are not notified; for example, 3 of 10 loaded stays
                // UPDATING silently.
                if (loadedCount == totalCount && errorCount == 0) {
                    setStatus(Status.DONE);
                } else if (loadedCount == totalCount && errorCount > 0) {
                    setStatus(Status.ERROR);
                }
                break;

            default:
                Log.e("CalveRa-App", "onDocLoadEnd in " + status);
        }
    }

    public void onDocLoadPaused() {
        switch (status) {
            case UPDATING:
                setStatus(Status.PAUSED);
                break;

            default:
                Log.e("CalveRa-App", "onDocLoadPaused in " + status);
        }
    }

    public void onDocLoadStart(int loadedCount, int totalCount) {
        switch (status) {
            case CHECKING:
            case UPDATING:
                this.loadedCount = loadedCount;
                this.totalCount = totalCount;
                // Called even when already UPDATING, so each repeated start notifies observers
                // with the new counts.
                setStatus(Status.UPDATING);
                break;

            default:
                Log.e("CalveRa-App", "onDocLoadStart in " + status);
        }
    }

    public boolean isUpToDate() {
        // TimeUnit.convert truncates: 19 days 23 hours counts as 19 days and is up to date, while
        // exactly 20 days is not.
        long diff = System.currentTimeMillis() - lastCheckTime;

        // TODO: handle possible future times
        long agoDays = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);

        return agoDays < 20;
    }
}
