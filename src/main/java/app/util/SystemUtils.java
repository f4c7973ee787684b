/*
 * Small platform helpers: HTML parsing that picks the API 24 overload when it is available, and a
 * count of running activities in the current task.
 */
package app.util;

import android.app.ActivityManager;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import java.util.List;

public class SystemUtils {
    @SuppressWarnings("deprecation")
    public static Spanned fromHtmlCompat(String source) {
        return Build.VERSION.SDK_INT >= 24 ?
                Html.fromHtml(source, 0) :
                Html.fromHtml(source);
    }

    public static int getRunningActivityCount(ActivityManager manager) {
        if (manager == null) {
            return -1;
        }

        // Stays -1 for an empty task list or any exception; otherwise it is the activity count of
        // the first task, the most recent one.
        int count = -1;
        try {
            List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(10);
            if (tasks != null && tasks.size() != 0) {
                count = tasks.get(0).numActivities;
            }
        }
        catch (Exception ignored) {}

        return count;
    }
}
