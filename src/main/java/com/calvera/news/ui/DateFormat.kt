package com.calvera.news.ui

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The date in the given day-and-month pattern, e.g. "d MMMM" gives "5 March"; the year follows when
 * asked for.
 */
fun format(date: LocalDate, pattern: String, showYear: Boolean): String =
    date.format(DateTimeFormatter.ofPattern(if (showYear) "$pattern yyyy" else pattern, Locale.getDefault()))
