package com.calvera.app.util;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * Date helpers on Calendar in the default time zone. A day runs from midnight to midnight.
 */
public class CalendarUtils {

    public static Calendar fromMillis(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    // Sets the time of day to midnight, in place
    public static void truncateTime(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    // A null calendar is never the same day as another
    public static boolean isSameDay(Calendar first, Calendar second) {
        return first != null && second != null
                && first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isToday(Calendar calendar) {
        return isSameDay(calendar, Calendar.getInstance());
    }

    public static boolean isYesterday(Calendar calendar) {
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        return isSameDay(calendar, yesterday);
    }

    // Whole days between two instants, in either order
    public static long daysBetween(long firstMillis, long secondMillis) {
        return TimeUnit.MILLISECONDS.toDays(Math.abs(firstMillis - secondMillis));
    }
}
