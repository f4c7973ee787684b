/*
 * Provides static helpers that clean newlines in a SpannableStringBuilder in place, group digits
 * with spaces, and extract the text between two separators.
 */
package com.calvera.app.util;

import android.text.SpannableStringBuilder;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextFormatter {

    public static void removeDoubleNewlines(SpannableStringBuilder builder) {
        // удаляем дублирующиеся переводы строк
        for(int i = builder.length() - 2; i >= 0; i--) {
            if(builder.charAt(i) == '\n' && builder.charAt(i+1) == '\n') {
                builder.delete(i, i+1);
            }
        }
    }

    public static String formatNumber(int number) {
        DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance(Locale.US);
        DecimalFormatSymbols symbols = decimalFormat.getDecimalFormatSymbols();
        // A space replaces the US comma, so 1234567 formats as "1 234 567".
        symbols.setGroupingSeparator(' ');
        decimalFormat.setDecimalFormatSymbols(symbols);
        return decimalFormat.format(number);
    }

    public static String extractBetween(String input, String separator) {
        // The greedy group spans from the first to the last separator on a line: "a|b|c|d" with
        // "|" yields "b|c"; with no match, the input is returned unchanged.
        Pattern pattern = Pattern.compile(String.format("\\%s(.*)\\%s", separator, separator));
        Matcher matcher = pattern.matcher(input);

        if(matcher.find()) {
            return matcher.group(1);
        }

        return input;
    }

    public static void trimNewlines(SpannableStringBuilder builder) {
        // убираем переводы строк в начале текста
        while (builder.length() > 0 && builder.charAt(0) == '\n') {
            builder.delete(0, 1);
        }

        // убираем переводы строк в конце текста
        while (builder.length() > 0 && builder.charAt(builder.length() - 1) == '\n') {
            builder.delete(builder.length() - 1, builder.length());
        }
    }
}
