/*
 * Storage for stat lines: one working file taking appended lines, the completed files, and
 * last-write and session timestamps.
 */
package app.stat;

import java.util.Collection;

public interface StatStore extends StatFileAccess {
    void setWorkingFile(StatFile statFile);
    void writeLine(String line);
    long getSessionStart();

    Collection<StatFile> getCompletedFiles();

    StatFile getLastFile();

    long getTimestamp();

    void setSessionStart(long time);
}
