/*
 * Static entry point that records app sessions into stat files and ships finished ones. init
 * registers a process lifecycle observer once. On each move to the foreground, flushStats runs: it
 * trims old files on the first run, then resumes or rotates the working file, and after a rotation
 * hands the completed files to a StatUploader; an active event is then logged. Each move to the
 * background logs the matching inactive event. All work goes through the StatStore held in the
 * shared config; before init, logEvent does nothing and getSessionStart returns 0.
 */
package app.stat;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.stat.util.CryptoUtils;

import com.calvera.stat.events.MainWindowActiveEvent;
import com.calvera.stat.events.StatEvent;
import com.calvera.stat.flurry.AdditionalEvents;

import java.io.File;
import java.util.Calendar;
import java.util.Date;

public class StatManager {
    private static final String TAG = "a";
    /**
     * Upper bound on completed files kept after trimming by count.
     */
    private static final int MAX_FILES = 30;
    private static StatConfig config;
    private static Context context;
    /**
     * Makes trimming run at most once per process, on the first flush after init.
     */
    private static boolean cleanupDone;

    private StatManager() {
    }

    // Resumes the last file; after more than a minute of inactivity closes it, starts a new one
    // and uploads the completed files
    private static void flushStats() {
        if (!cleanupDone) {
            trimOldFiles();
        }

        StatStore store = config.getStore();
        StatFile file = store.getLastFile();

        if (null == file) {
            startNewFile();
        } else {
            // The file is reopened first so that an end record, if one is written, goes into it
            // rather than into the new file.
            store.setWorkingFile(file);

            long time = System.currentTimeMillis() - store.getTimestamp();
            int mins = 1;

            // Example: a last write 90 s ago gives 90000 > 60000, so the session is closed and a
            // new file started; a last write 40 s ago keeps appending to the same file.
            if (time > mins * 60 * 1000) {
                StatFormatter.writeEndRecord(store, config.getAppVersion());

                // Started before collecting completed files, so the file just ended counts as
                // completed and the new working file is excluded.
                startNewFile();

                StatUploader uploader = new StatUploader(store.getCompletedFiles(), store);
                uploader.upload();
            }
        }
    }

    private static void trimOldFiles() {
        cleanupDone = true;

        StatStore store = config.getStore();

        // The list is in creation order, so the oldest files go first. Example: 32 completed files
        // give extra 2, the loop deletes two, and 30 remain.
        int extra = store.getCompletedFiles().size() - MAX_FILES;
        for (StatFile statFile : store.getCompletedFiles()) {
            if (extra <= 0)
                break;
            --extra;
            store.deleteFile(statFile);
            AdditionalEvents.logSttDeleted();
        }

        // The list is reread after the count-based deletions. A listed file missing from disk has
        // lastModified 0, counts as older than 30 days, and loses its list entry.
        for (StatFile statFile : store.getCompletedFiles()) {
            File file = store.getFile(statFile);
            if (null != file && isOlderThan30Days(new Date(file.lastModified()))) {
                store.deleteFile(statFile);
                AdditionalEvents.logSttDeleted();
            }
        }
    }

    private static void startNewFile() {
        StatStore store = config.getStore();

        // Each new file reuses the configured sequence and device id, so only the creation time in
        // its name differs.
        store.setWorkingFile(new StatFile(config.getSequence(), config.getDeviceId()));
        AdditionalEvents.logSttCreate();

        // Writing the start record also resets the session start time kept by the store.
        StatFormatter.writeStartRecord(store, config.getAppVersion());
    }

    public static Context getContext() {
        return context;
    }

    public static long getSessionStart() {
        long result = 0;
        if (null != config) {
            result = config.getStore().getSessionStart();
        }
        return result;
    }

    private static boolean isOlderThan30Days(Date date) {
        Calendar calendar = Calendar.getInstance();
        // Thirty calendar days before the current moment, in the default time zone.
        calendar.add(Calendar.DATE, -30);
        long thirtyDaysAgo = calendar.getTimeInMillis();

        return (thirtyDaysAgo > date.getTime());
    }

    public static void init(Context hostContext, StatConfig statConfig) {
        // Only the first call takes effect; later calls are ignored even with a different config.
        if (null == context) {
            context = hostContext;
            config = statConfig;
            cleanupDone = false;
            validateConfig();
            // A session is the time the app spends in the foreground: it starts when the process comes
            // to the front and ends when it leaves.
            ProcessLifecycleOwner.get().getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onStart(LifecycleOwner owner) {
                    onSessionStart();
                }

                @Override
                public void onStop(LifecycleOwner owner) {
                    onSessionEnd();
                }
            });
        }
    }

    public static void logEvent(StatEvent event) {
        if (null != config) {
            StatStore store = config.getStore();
            // Lines are dropped while the store has no open working file.
            for (String line : event.toLines()) {
                store.writeLine(line);
            }
        }
    }

    public static void onSessionEnd() {
        // The elapsed time runs from the session start of the current file, which resuming without
        // rotation does not reset.
        logEvent(new MainWindowActiveEvent(false, System.currentTimeMillis() - StatManager.getSessionStart()));
    }

    public static void onSessionStart() {
        // Flushing first ensures a working file is open, possibly a new one, before the active
        // event is written to it.
        flushStats();
        logEvent(new MainWindowActiveEvent(true, System.currentTimeMillis() - StatManager.getSessionStart()));
    }

    /**
     * Fills in whatever the caller left unset: the version name from the package, a FileStatStore,
     * and a device id hashed from ANDROID_ID with a fixed suffix appended. If the package is not
     * found, the version stays null.
     */
    private static void validateConfig() {
        if (null == config) {
            config = new StatConfig();
        }

        if (null == config.getAppVersion()) {
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                config.setAppVersion(packageInfo.versionName);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e(TAG, "validateConfig", e);
            }
        }

        if (null == config.getStore()) {
            config.setStore((new FileStatStore(context)));
        }

        if (null == config.getDeviceId()) {
            String s = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            s += "4 8 15 16 23 42";
            config.setDeviceId(CryptoUtils.hash(s));
        }
    }
}
