package com.calvera.app.util;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * Day arithmetic on Calendar values in the default time zone.
 */
public class CalendarUtils {
    // Whole days between two moments, whichever comes first
    public static long daysBetween(long first, long second) {
        return TimeUnit.MILLISECONDS.toDays(Math.abs(first - second));
    }

    public static Calendar fromMillis(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    // Moves the calendar to the start of its day
    public static void truncateToDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    public static void truncateTime(Calendar calendar) {
        truncateToDay(calendar);
    }

    // A null date is never the same day as another
    public static boolean isSameDay(Calendar first, Calendar second) {
        return first != null && second != null
                && first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isToday(Calendar calendar) {
        return isSameDay(Calendar.getInstance(), calendar);
    }

    public static boolean isYesterday(Calendar calendar) {
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        return isSameDay(yesterday, calendar);
    }
}
