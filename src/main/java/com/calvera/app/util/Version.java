/*
 * Parses dot-separated version strings into non-negative int parts and orders versions by those
 * parts, treating missing trailing parts as zero. getAppVersion, fromPackageInfo and parse all
 * lead into parse. parse wraps any runtime failure, such as a non-numeric or negative part, in
 * ParseException.
 */
package com.calvera.app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * Immutable parsed app version.
 * Might contain trailing or leading zeros, and different number of parts, i.e. {@code .} separated numbers.
 * {@code 1.0.0.2} and {@code 0.2.4.0} are valid forms, with the first being the higher/newer version.
 */
public class Version implements Comparable<Version> {

    public static class ParseException extends Exception {
        private static final long serialVersionUID = 4083865775010851409L;

        public ParseException(String message, Throwable parent) {
            super(message, parent);
        }
    }

    private int[] parts;

    @SuppressWarnings("UnnecessaryUnboxing")
    private Version(String... parts) {
        this.parts = new int[parts.length];
        for (int i = 0; i < parts.length; ++i) {
            // Integer.valueOf accepts leading zeros, so "01" becomes 1, and throws
            // NumberFormatException on empty parts such as the middle one in "1..2".
            this.parts[i] = Integer.valueOf(parts[i]);
            if (this.parts[i] < 0) {
                throw new IllegalArgumentException("Negative number: " + parts[i]);
            }
        }
    }

    /**
     * @throws ParseException may wrap a non-{@link ParseException}.
     */
    public static Version getAppVersion(Context context) throws ParseException {
        try {
            return fromPackageInfo(context.getPackageManager().getPackageInfo(context.getPackageName(), 0));
        } catch (RuntimeException | PackageManager.NameNotFoundException e) {
            throw new ParseException("Unable to parse version from context", e);
        }
    }

    /**
     * @throws ParseException may wrap a non-{@link ParseException}.
     */
    public static Version fromPackageInfo(PackageInfo packageInfo) throws ParseException {
        return parse(packageInfo.versionName);
    }

    /**
     * @throws ParseException may wrap a non-{@link ParseException}.
     */
    public static Version parse(String versionString) throws ParseException {
        try {
            // split drops trailing empty strings, so "1.2." parses as 1.2.
            return new Version(versionString.split("\\."));
        } catch (RuntimeException e) {
            throw new ParseException("Unable to parse version " + versionString, e);
        }
    }

    @Override
    public int compareTo(Version that) {
        for (int i = 0; i < Math.max(this.parts.length, that.parts.length); ++i) {
            if (i < this.parts.length && i < that.parts.length) {
                // Subtraction cannot overflow because every part is non-negative.
                int diff = this.parts[i] - that.parts[i];
                if (diff != 0) {
                    return diff;
                }
            } else {
                if (i < this.parts.length && this.parts[i] > 0) {
                    return this.parts[i];
                }
                if (i < that.parts.length && that.parts[i] > 0) {
                    return -that.parts[i];
                }
            }
        }

        return 0;
    }

    @Override
    public String toString() {
        // Rebuilt from the parsed ints, so "01.2" prints as "1.2".
        String s = "";
        for (int i = 0; i < parts.length; ++i) {
            if (!TextUtils.isEmpty(s)) {
                s += ".";
            }
            s += Integer.toString(parts[i]);
        }
        return s;
    }
}
