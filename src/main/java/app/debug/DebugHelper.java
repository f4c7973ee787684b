/*
 * Applies debug options passed as extras on an activity's launch intent, and offers a synchronized
 * file log. applyIntentSettings first applies the customization override. Then, only in debug
 * builds when DBG_ENABLED is present, it copies zone sizes, render priority and log path into the
 * static DebugSettings, can show the extras in a toast and can schedule a test crash. Debug builds
 * also load test data on a background thread, and profiling builds start the profiler. writeLog
 * depends on logPath having been set through DBG_LOG.
 */
package app.debug;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.webkit.WebSettings.RenderPriority;
import android.widget.Toast;

import com.calvera.app.core.AppConfig;

import app.debug2.CustomizationOverride;
import app.debug2.TestDataLoader;
import app.profiler.Profiler;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DebugHelper {
    /**
     * Static holders read by other code; their defaults apply until applyIntentSettings overwrites
     * them.
     */
    public static class DebugSettings {
        public static int minZoneSize = 100;
        public static int maxZoneSize = 500;
        public static String logPath;
        public static RenderPriority renderPriority;

        static {
            renderPriority = RenderPriority.NORMAL;
        }
    }

    private static boolean debugEnabled;

    private static String currentTimestamp() {
        SimpleDateFormat fmt = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US);
        return fmt.format(new Date(System.currentTimeMillis()));
    }

    public static void applyIntentSettings(final Activity activity) {
        CustomizationOverride.applyCustomizationOverride(activity);

        Intent intent = activity.getIntent();
        if (AppConfig.isDebug() && intent.hasExtra("DBG_ENABLED")) {
            debugEnabled = intent.getBooleanExtra("DBG_ENABLED", AppConfig.isDebug());

            // Missing extras reset the sizes to 100 and 500 rather than keeping earlier values.
            DebugSettings.minZoneSize = intent.getIntExtra("DBG_MIN_ZONE_SIZE", 100);
            DebugSettings.maxZoneSize = intent.getIntExtra("DBG_MAX_ZONE_SIZE", 500);

            String priority = intent.getStringExtra("DBG_RENDER_PRIORITY");
            // The comparison ignores case, and any other value or a missing one falls back to
            // NORMAL.
            if ("low".equalsIgnoreCase(priority)) {
                DebugSettings.renderPriority = RenderPriority.LOW;
            } else if ("high".equalsIgnoreCase(priority)) {
                DebugSettings.renderPriority = RenderPriority.HIGH;
            } else {
                DebugSettings.renderPriority = RenderPriority.NORMAL;
            }

            if (intent.hasExtra("DBG_LOG")) {
                DebugSettings.logPath = intent.getStringExtra("DBG_LOG");
            }

            if (DebugHelper.isDebugMode()) {
                Toast.makeText(activity, "Running in DEBUG mode: " + intent.getExtras(), Toast.LENGTH_LONG).show();
            }

            if (intent.getBooleanExtra("DBG_CRASH", false)) {
                // The handler binds to the calling thread's looper, so 10 000 ms later the
                // exception is thrown on that thread and crashes the app.
                Handler testHandler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        throw new RuntimeException("Test crash");
                    }
                };

                testHandler.sendEmptyMessageDelayed(0, 10 * 1000);
            }
        }

        if (AppConfig.isDebug()) {
            runFastSearchTest(activity);
        }

        if (AppConfig.isProfiling()) {
            Profiler.getInstance().init();
        }
    }

    private static void runFastSearchTest(final Activity activity) {
        // Loading runs off the UI thread; the toast is posted back with runOnUiThread and appears
        // only if loading succeeded.
        new Thread() {
            public void run() {
                try {
                    TestDataLoader.load();
                }
                catch (IOException e) {
                    Log.e("CalveRa-App", "FastSearchTest.init() failed", e);
                }

                if (TestDataLoader.isLoaded()) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(activity, "FastSearchTest initialized", Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        }.start();
    }

    public static boolean isDebugMode() {
        return AppConfig.isDebug() && debugEnabled;
    }

    /**
     * Synchronized so that concurrent callers append whole messages one at a time; each call opens
     * the file in append mode and adds no line break, so callers must supply their own.
     */
    public static synchronized void writeLog(String message, boolean appendDate) {
        OutputStreamWriter writer = null;
        try {
            writer = new OutputStreamWriter(new FileOutputStream(DebugSettings.logPath, true));

            String line = appendDate ? currentTimestamp() + " - " + message : message;
            writer.write(line);
        }
        catch (Exception e) {
            // A null or unwritable logPath ends up here and is only logged.
            Log.e("CalveRa-App", "Unable to append to file: " + DebugSettings.logPath);
        }

        // Closing flushes the writer; an error on close is ignored.
        if (writer != null) {
            try {
                writer.close();
            }
            catch (IOException ignored) {}
        }
    }
}
