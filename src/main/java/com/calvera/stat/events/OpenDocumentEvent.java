/*
 * Builds one statistics line for a document opening. The constructor stores the identifiers, page
 * range, open time, source and three flags. buildLine then formats them: normalizedPageRange
 * replaces sentinel page ranges with "0", booleans become FLAG_SET or FLAG_UNSET, and the enums
 * supply their labels through toString.
 */
package com.calvera.stat.events;

import java.util.concurrent.TimeUnit;

public class OpenDocumentEvent extends SingleLineEvent {
    /**
     * Each constant's toString returns its label, and buildLine writes that label into the second
     * slot inside the angle brackets, between the downloaded and favourite flags.
     */
    public enum DocOpenSourceType {
        QS("QS"),
        CARD("Card"),
        FAV("Fav"),
        LAST("Last"),
        POP("Pop"),
        LINK("Link"),
        UPDATE("UpdatingDocuments"),
        DEEPLINK("DeepLink"),
        FCM("FCM"),
        UNKNOWN("Unknown");

        private String mLabel;

        DocOpenSourceType(final String label) {
            mLabel = label;
        }

        @Override
        public String toString() {
            return mLabel;
        }
    }

    /**
     * These labels already carry their own parentheses, matching the wrapped form the constructor
     * gives editionLabel.
     */
    public enum Edition {
        ACTUAL("(d)"),
        EXPIRED("(n)"),
        FUTURE("(v)"),
        NONE("(-1)");

        private String mLabel;

        Edition(final String label) {
            mLabel = label;
        }

        @Override
        public String toString() {
            return mLabel;
        }

    }

    private static final String FLAG_SET = "1";
    private static final String FLAG_UNSET = "0";

    private String documentFamily;
    private String documentNumber;
    private Edition edition;
    private String editionLabel;
    private boolean isDownloaded;
    private String pageRange;
    private long openTimeMillis;
    private DocOpenSourceType source;
    private boolean isFavorite;
    private boolean isFromCache;

    public OpenDocumentEvent(final String family, final String number, final String editionLabel, final boolean isDownloaded,
                             final String pageRange, long openTimeMillis, final DocOpenSourceType source, boolean isFavorite,
                             boolean isFromCache) {
        documentFamily = family;
        documentNumber = number;
        // The label is wrapped so that it sits directly after the number in the output, for
        // example "5" becomes "(5)".
        this.editionLabel = "(" + editionLabel + ")";
        this.isDownloaded = isDownloaded;
        this.pageRange = pageRange;
        this.openTimeMillis = openTimeMillis;
        this.source = source;
        this.isFavorite = isFavorite;
        this.isFromCache = isFromCache;
    }

    /**
     * Returns the stored range unless it is null or one of the four listed values; in those cases
     * it returns "0". For example, "2147483647,0" gives "0", while "12,3" passes through
     * unchanged. Only exact string matches count, so "2147483647,1" is kept.
     */
    private String normalizedPageRange() {
        // Maximum-value sentinels are reported as "0"
        boolean isPageRangeValid = pageRange != null &&
                !pageRange.equals("2147483647") &&
                !pageRange.equals("2147483647,0") &&
                !pageRange.equals("4294967295") &&
                !pageRange.equals("4294967295,0");

        return isPageRangeValid ? pageRange : "0";
    }

    @Override
    public String buildLine() {
        // Inside the angle brackets the order is: downloaded flag, source label, favourite flag,
        // cache flag. The time is toSeconds of openTimeMillis, truncated.
        return format("DOC_OPEN_IM %s %s%s %s %d <%s|%s|%s|%s>",
                documentFamily,
                documentNumber,
                editionLabel == null ? edition : editionLabel,
                normalizedPageRange(),
                TimeUnit.MILLISECONDS.toSeconds(openTimeMillis),
                isDownloaded ? FLAG_SET : FLAG_UNSET,
                source,
                isFavorite ? FLAG_SET : FLAG_UNSET,
                isFromCache ? FLAG_SET : FLAG_UNSET
        );
    }
}
