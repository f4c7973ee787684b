/*
 * Mutable record of the timing for one profiled key. Pause and active times accumulate across
 * calls, while start, end, and total times are overwritten. The record is rendered as one
 * semicolon-separated line.
 */
package app.profiler;

public class ProfileRecord {
    private String label;
    private String key;
    private long activeTime;
    private long startTime;
    private long endTime;
    private long pauseTime;
    private long totalTime;
    private boolean failed;

    public String getKey() {
        return key;
    }

    public void addActiveTime(long timeInterval) {
        activeTime += timeInterval;
    }

    public void addPauseTime(long timeInterval) {
        pauseTime += timeInterval;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setFailed(boolean failed) {
        this.failed = failed;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public String toString() {
        // Fields appear in the order label, active, start, end, pause, total. For example, label
        // "load" with values 120, 1000, 1500, 30, and 500 gives "load;120;1000;1500;30;500". An
        // unset label prints as "null".
        String res = String.format("%s;%d;%d;%d;%d;%d", label, activeTime,
            startTime, endTime, pauseTime, totalTime);
        // A failure is appended after the numeric fields rather than stored as a separate column.
        if (failed) res += " FAILED";
        return res;
    }
}
