/*
 * Records a quick search as five lines in a fixed order: a header with the page code and the
 * current timestamp, the sanitized query in braces, the duration, END_Q and a constant trailer.
 * The duration is computed once, in the constructor.
 */
package com.calvera.stat.events;

import java.util.List;

public class FastSearchEvent extends StatEvent {
    public enum Page {
        /**
         * Each constant's toString gives the code written into the header line, so HOME prints
         * START.
         */
        HOME("START"), SEARCH_RESULTS("CARD");

        private String mPage;

        Page(final String page) {
            mPage = page;
        }

        @Override
        public String toString() {
            return mPage;
        }
    }

    private Page page;
    private String query;
    private int durationSeconds;

    public FastSearchEvent(final Page page, final String query, final long startTime, final long endTime) {
        this.page = page;
        this.query = query;
        // Rounds to the nearest second rather than truncating. A 1499 ms difference gives 1 and a
        // 1500 ms difference gives 2.
        durationSeconds = Math.round((endTime - startTime) / 1000f);
    }

    @Override
    public List<String> toLines() {
        return listOf(
                format("Q QS %s %s", page, timestamp()),
                format("{%s}", sanitize(query)),
                format("%d сек", durationSeconds),
                format("END_Q"),
                format("SRD 50 50 (-1)")
        );
    }
}
