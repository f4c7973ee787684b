/*
 * Adapts one-line events to StatEvent. toLines is final and wraps the single buildLine result in a
 * one-element list.
 */
package com.calvera.stat.events;

import java.util.List;

public abstract class SingleLineEvent extends StatEvent {
    @Override
    public final List<String> toLines() {
        return listOf(buildLine());
    }

    public abstract String buildLine();
}
