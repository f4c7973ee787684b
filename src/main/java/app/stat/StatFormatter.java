/*
 * Builds session start and end records and writes them through a StatStore. Each record is one
 * line: a letter (D for start, E for end), the record format 3, the current local time as
 * dd.MM.yyyy HH:mm:ss, and a numeric app version code. Only the start record also stores the
 * session start time in the store.
 */
package app.stat;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class StatFormatter {

    static void writeStartRecord(StatStore store, String version) {
        String text;

        long time = System.currentTimeMillis();
        // Saved before the line is written, so StatManager's elapsed-time events measure from this
        // moment.
        store.setSessionStart(time);

        int format = 3;

        text = formatDateTime();
        long code = parseVersionCode(version);
        text = String.format("D %d %s %d", format, text, code);

        store.writeLine(text);
    }

    static void writeEndRecord(StatStore store, String version) {
        String text;

        int format = 3;

        text = formatDateTime();
        long code = parseVersionCode(version);
        text = String.format("E %d %s %d", format, text, code);

        store.writeLine(text);
    }

    private static String formatDateTime() {
        String result;
        SimpleDateFormat df = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.US);
        result = df.format(new Date());
        return result;
    }

    // Packs the first three dotted version parts into one number; malformed versions give 100000000000
    private static long parseVersionCode(String version) {
        // Example: "1.2.3" gives 1*10^11 + 2*10^8 + 3 = 100200000003, while "12.5.0" gives
        // 12*10^10 + 5*10^8 = 120500000000. Parts after the third are parsed but add nothing, so a
        // non-numeric fourth part still triggers the fallback.
        long code = 0;

        String[] cc = version.split("\\.");

        try {
            for (int i = 0; i < cc.length; i++) {
                int current = Integer.parseInt(cc[i]);
                switch (i) {
                    case 0:
                        if (current >= 0 && current <= 9) {
                            // A one-digit major is scaled ten times more than a two-digit one, so
                            // both fill the same leading digits.
                            code += (long) current * 10000000000L * 10;
                        } else if (current >= 10 && current <= 99) {
                            code += (long) current * 10000000000L;
                        } else {
                            throw new NumberFormatException();
                        }
                        break;

                    case 1:
                        if (current >= 0 && current <= 99) {
                            code += (long) current * 100000000L;
                        } else {
                            throw new NumberFormatException();
                        }
                        break;

                    case 2:
                        if (current >= 0 && current <= 999999) {
                            code += (long) current;
                        } else {
                            throw new NumberFormatException();
                        }
                        break;

                    default:
                        break;
                }
            }
        } catch (NumberFormatException e) {
            code = 100000000000L;
        }

        return code;
    }
}
