/*
 * Turns a closed document into one statistics line. SingleLineEvent.toLines calls buildLine to
 * produce it. The constructor stores the identifiers and positions unchanged, and it wraps the
 * edition label in parentheses.
 */
package com.calvera.stat.events;

import java.util.concurrent.TimeUnit;

public class DocumentCloseEvent extends SingleLineEvent {
    private String documentFamily;
    private String documentNumber;
    private String editionLabel;
    private long durationMillis;
    private int startPosition;
    private int endPosition;

    public DocumentCloseEvent(final String family, final String number, final String editionLabel, final long durationMillis,
                              final int startPosition, final int endPosition) {
        documentFamily = family;
        documentNumber = number;
        // The label is wrapped here so buildLine can place it straight after the number, for
        // example "7" becomes "(7)". String concatenation turns a null label into "(null)".
        this.editionLabel = "(" + editionLabel + ")";
        this.durationMillis = durationMillis;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
    }

    @Override
    public String buildLine() {
        return format("DOC_CLOSE_IM %s %s%s %d <%d|%d>",
                documentFamily,
                documentNumber,
                editionLabel,
                TimeUnit.MILLISECONDS.toSeconds(this.durationMillis),
                startPosition,
                endPosition);
    }
}
