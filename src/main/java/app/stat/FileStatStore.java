/*
 * Persists stat records for StatManager. Lines are appended to private app files, while
 * SharedPreferences named "stat" hold three keys: the ordered JSON list of file names under
 * "files", the time of the last written line under "timestamp", and the session start under
 * "openSessionTimestamp". setWorkingFile must run before writeLine, because it opens the one
 * shared writer and registers the file in the list; until then writeLine does nothing. Each reader
 * method reparses the list from preferences, so it sees the latest commit. getLastFile and
 * getCompletedFiles split that same list into the working file and the rest.
 */
package app.stat;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONTokener;

// Keeps the list of stat file names as a JSON array in preferences; the last entry is the working file
public class FileStatStore implements StatStore {
    /**
     * Single writer for the working file; replaced on each setWorkingFile and null until the first
     * one.
     */
    private BufferedWriter writer;
    private Context context;
    private SharedPreferences prefs;

    public FileStatStore(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences("stat", Context.MODE_PRIVATE);
    }

    /**
     * Appends the name only if it is absent, so reselecting a listed file keeps its place; the
     * whole array is then committed back under "files".
     */
    private void addToFileList(StatFile file, JSONArray fileList) {
        boolean exists = false;
        try {
            for (int i = 0; i < fileList.length(); i++) {
                if (TextUtils.equals(fileList.getString(i), file.getFileName())) {
                    exists = true;
                }
            }
        } catch (JSONException e) {
            Log.e("DefaultStore", "saveToFileList", e);
        }

        if (!exists) {
            fileList.put(file.getFileName());
        }

        prefs.edit().putString("files", fileList.toString()).commit();
    }

    @Override
    public void deleteFile(StatFile statFile) {
        // Removes the file from private storage before touching the list; every entry equal to the
        // name is dropped, and a list that cannot be parsed is left as is.
        context.deleteFile(statFile.getFileName());
        try {
            JSONTokener tokener = new JSONTokener(prefs.getString("files", "[]"));
            JSONArray fileList = (JSONArray) tokener.nextValue();

            JSONArray array = new JSONArray();
            for (int i = 0; i < fileList.length(); i++) {
                String fileName = fileList.getString(i);
                if (!TextUtils.equals(fileName, statFile.getFileName())) {
                    array.put(fileName);
                }
            }

            prefs.edit().putString("files", array.toString()).commit();
        } catch (JSONException e) {
            Log.w("DefaultStore", "delete", e);
        }
    }

    @Override
    public StatFile getLastFile() {
        // Null when the list is empty or unreadable; otherwise the newest entry, since names are
        // appended at the end.
        StatFile result = null;
        try {
            JSONTokener tokener = new JSONTokener(prefs.getString("files", "[]"));
            JSONArray fileList = (JSONArray) tokener.nextValue();

            int len = fileList.length();
            if (len > 0) {
                result = new StatFile(fileList.optString(len - 1));
            }
        } catch (JSONException e) {
            Log.w("DefaultStore", "getLastFile", e);
        }
        return result;
    }

    @Override
    public void setWorkingFile(StatFile statFile) {
        // Only one file is open at a time: the previous writer is closed before the next file is
        // opened.
        if (null != writer) {
            try {
                writer.close();
            } catch (IOException e) {
                Log.w("DefaultStore", "setWorkingFile", e);
            }
        }

        try {
            // MODE_APPEND keeps lines already written, so resuming an existing file adds to it;
            // MODE_PRIVATE adds no flags.
            FileOutputStream fos = context.openFileOutput(statFile.getFileName(),
                    Context.MODE_APPEND | Context.MODE_PRIVATE);
            writer = new BufferedWriter(new OutputStreamWriter(fos, "UTF-8"));

            try {
                JSONTokener tokener = new JSONTokener(prefs.getString("files", "[]"));
                JSONArray fileList = (JSONArray) tokener.nextValue();
                addToFileList(statFile, fileList);
            } catch (JSONException e) {
                // An unreadable stored list is replaced by a list holding only this file.
                addToFileList(statFile, new JSONArray());
            }
        } catch (FileNotFoundException e) {
            Log.w("DefaultStore", "setWorkingFile", e);
        } catch (UnsupportedEncodingException e) {
            Log.w("DefaultStore", "setWorkingFile", e);
        }

    }

    @Override
    public File getFile(StatFile statFile) {
        // Resolves to the same private files directory that openFileOutput and deleteFile use.
        return new File(context.getFilesDir(), statFile.getFileName());
    }

    @Override
    public void writeLine(String line) {
        if (null != writer) {
            try {
                // Lines end with CRLF and are flushed one by one, so each reaches the file before
                // the call returns.
                writer.write(line + "\r\n");
                writer.flush();

                // Last-write time that StatManager compares against to decide whether to start a
                // new file.
                prefs.edit().putLong("timestamp", System.currentTimeMillis())
                        .commit();

                Log.i("DefaultStore", line);
            } catch (IOException e) {
                Log.w("DefaultStore", "writeLine", e);
            }
        }
    }

    @Override
    public long getSessionStart() {
        return prefs.getLong("openSessionTimestamp", 0);
    }

    @Override
    public Collection<StatFile> getCompletedFiles() {
        ArrayList<StatFile> result = new ArrayList<StatFile>();
        try {
            JSONTokener tokener = new JSONTokener(prefs.getString("files", "[]"));
            JSONArray fileList = (JSONArray) tokener.nextValue();

            // All files except the last (working) one
            int len = fileList.length() - 1;
            // With an empty list len is -1 and with one entry it is 0, so neither case yields any
            // file.
            for (int i = 0; i < len; i++) {
                result.add(new StatFile(fileList.optString(i)));
            }

        } catch (JSONException e) {
            Log.w("DefaultStore", "getCompletedFiles", e);
        }
        return result;
    }

    @Override
    public long getTimestamp() {
        // 0 when nothing has been written yet, which makes the elapsed time since the last write
        // very large.
        return prefs.getLong("timestamp", 0);
    }

    @Override
    public void setSessionStart(long time) {
        prefs.edit().putLong("openSessionTimestamp", time).commit();
    }
}
