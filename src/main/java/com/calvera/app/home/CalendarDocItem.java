/*
 * List item that also exposes a Calendar date for day grouping.
 */
package com.calvera.app.home;

import app.doclist.ListItem;

import java.util.Calendar;

public interface CalendarDocItem extends ListItem {
    Calendar getDate();
}
