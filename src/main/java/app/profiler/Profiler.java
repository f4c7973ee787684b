/*
 * Collects timing events per tag into ProfileRecords and appends each record to a text file once
 * an end or failure event arrives. A lazily created singleton builds the file name and header
 * values in init(). recordEvent dispatches numeric event codes to setters on the tag's record.
 * beginTag and endTag measure one active interval at a time and report it back through recordEvent
 * as accumulated active time.
 */
package app.profiler;

import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.calvera.app.core.CalveRaApp;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * <p>Вспомогательный класс для профилирования.</p>
 * <p>Записи пишутся в файл в папке Download в хранилище устройства
 * в разделе "device storage".</p>
 */

public class Profiler {

    /**
     * Records are keyed by tag, and each stays in the map until it is written.
     */
    private Map<String, ProfileRecord> records;
    private long startTime;
    /**
     * getInstance creates and initialises this on first use. A Profiler made through the public
     * constructor has no file name until init() runs.
     */
    private static Profiler instance;
    private String activeTag;
    private String fileName;
    private String startedAt;
    private String versionName;
    private String sessionName;

    public Profiler() {
        records = Collections.synchronizedMap(
                new HashMap<String, ProfileRecord>());
    }

    public static Profiler getInstance() {
        if (instance == null) {
            instance = new Profiler();
            instance.init();
        }
        return instance;
    }

    private synchronized void writeRecord(ProfileRecord rec) {
        File file = new File(Environment
                .getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS),
                fileName);
        BufferedWriter writer = null;
        try {
            FileOutputStream stream = new FileOutputStream(file, true);
            writer = new BufferedWriter(new OutputStreamWriter(
                    stream, "utf-8"));
            // The header lines for start time, session name, and version go only into a file that
            // is still empty, so later records in the same file follow without repeating them.
            if (file.length() == 0) {
                writer.write(String.format("%s\r\n%s\r\n%s\r\n",
                        startedAt,
                        sessionName,
                        versionName));
            }
            Log.i("CalveRa-App", "Profiling: " + rec.toString());
            writer.write(rec.toString());
            writer.write("\r\n");
        } catch (IOException e) {
            Log.e("CalveRa-App", "Profiling: " + e
                    .getMessage());
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    Log.e("CalveRa-App", "Profiling: " + e
                            .getMessage());
                }
            }
        }

        // After removal, the next event for the same tag starts a fresh record with zeroed times.
        records.remove(rec.getKey());
    }

    public void recordEvent(String tag, int event, String message, long time) {
        Log.i("PROFILER", tag + " " + event + " " + message + " " + time);
        ProfileRecord rec = records.get(tag);
        // The first event for any tag creates its record, whatever the event code is.
        if (rec == null) {
            rec = new ProfileRecord();
            rec.setKey(tag);
            records.put(tag, rec);
        }
        if (rec != null) {
            switch (event) {
                case 240:
                    rec.setLabel(message);
                    break;
                case 241:
                    rec.setStartTime(time);
                    break;
                case 242:
                    rec.setEndTime(time);
                    // Codes 242 and 245 are the only events that write the record to the file and
                    // remove it.
                    writeRecord(rec);
                    break;
                case 243:
                    // Pause times add up across events, while code 244 replaces the total.
                    rec.addPauseTime(time);
                    break;
                case 244:
                    rec.setTotalTime(time);
                    break;
                case 245:
                    rec.setFailed(true);
                    writeRecord(rec);
                    break;
                case 246:
                    rec.addActiveTime(time);
                    break;
            }
        }
    }

    public void setSessionName(String name) {
        // Only the first name sticks, so later calls cannot change the header of a file already
        // being written.
        if (this.sessionName == null) {
            this.sessionName = name;
        }
    }

    public void beginTag(String tag) {
        // Only one tag is timed at a time, and starting a new tag discards any interval that has
        // not ended.
        startTime = System.currentTimeMillis();
        activeTag = tag;
    }

    public void init() {
        String appPackageName = CalveRaApp.getInstance()
                .getPackageName();
        try {
            versionName = CalveRaApp.getInstance()
                    .getPackageManager()
                    .getPackageInfo(appPackageName, 0)
                    .versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup fails, versionName stays null and appears as "null" in both the file
            // name and the header.
            e.printStackTrace();
        }
        String dateStr = new SimpleDateFormat("d.MM.yyy_HH.mm",
                Locale.US)
                .format(new Date(System.currentTimeMillis()));

        // The file name combines package name, version name, and the formatted launch time, so
        // each process start writes to its own file unless two starts fall in the same minute.
        fileName = String.format("%s_%s_%s.txt",
                appPackageName,
                versionName,
                dateStr);

        startedAt = new SimpleDateFormat("d.MM.yyy HH:mm",
                Locale.US)
                .format(new Date(System.currentTimeMillis()));
        Log.i("CalveRa-App", "Profiling start");
    }

    public void endTag(String tag) {
        // An endTag for a tag other than the active one is ignored. For example, beginTag("a")
        // followed by endTag("b") records nothing.
        if (TextUtils.equals(tag, activeTag)) {
            // The elapsed milliseconds are added as active time with code 246. For example, a
            // begin at 1000 and an end at 1250 add 250. The event goes to the singleton even when
            // called on another instance.
            Profiler.getInstance().recordEvent(activeTag,
                    246, "",
                    System.currentTimeMillis() - startTime);
            startTime = 0;
            activeTag = null;
        }
    }
}
