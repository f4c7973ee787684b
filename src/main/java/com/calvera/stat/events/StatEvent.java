/*
 * Base for statistics events. Subclasses return their output lines from toLines and share the
 * static helpers to sanitize text, stamp the current time and format values. Formatting always
 * uses Locale.US, so digits and separators do not depend on the device locale.
 */
package com.calvera.stat.events;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public abstract class StatEvent {
    private static String[] escapeTokens = {"\\n", "\\{", "\\}"};

    /**
     * Joins the tokens into the regex \n|\{|\}, which deletes every newline and brace so user text
     * cannot break the brace-delimited fields. A null query yields "".
     */
    protected static String sanitize(final String query) {
        if (query != null) {
            return query.replaceAll(TextUtils.join("|", escapeTokens), "");
        }

        return "";
    }

    /**
     * Creates a new formatter on each call. The output is day.month.year, an underscore, then
     * hours:minutes:seconds on a 24-hour clock.
     */
    protected static String timestamp() {
        return new SimpleDateFormat("dd.MM.yyyy_HH:mm:ss", Locale.US).format(new Date());
    }

    /**
     * Returns a mutable ArrayList sized to the arguments, so callers can append further lines.
     */
    protected static List<String> listOf(String... strings) {
        List<String> res = new ArrayList<>(strings.length);
        Collections.addAll(res, strings);
        return res;
    }

    protected static String format(String template, Object... args) {
        return String.format(Locale.US, template, args);
    }

    public abstract List<String> toLines();
}
