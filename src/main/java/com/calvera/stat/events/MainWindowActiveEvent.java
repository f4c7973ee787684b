/*
 * Emits one line with the timestamp in whole seconds, truncated, and the active state as 1 or 0.
 * For example, true at 5999 ms prints "MAIN_WINDOW_ACTIVE 5 1".
 */
package com.calvera.stat.events;

import java.util.concurrent.TimeUnit;

public class MainWindowActiveEvent extends SingleLineEvent {
    private boolean active;
    private long timestampMillis;

    public MainWindowActiveEvent(final boolean active, long timestampMillis) {
        this.active = active;
        this.timestampMillis = timestampMillis;
    }

    @Override
    public String buildLine() {
        return format("MAIN_WINDOW_ACTIVE %d %d", TimeUnit.MILLISECONDS.toSeconds(timestampMillis), active ? 1 : 0);
    }
}
