/*
 * A width read from an inline style: FixedWidth holds a plain or px number, and PercentWidth holds
 * a percentage.
 */
package com.calvera.news.html.a

sealed class ColumnWidth {
    abstract val value: Int

    data class FixedWidth(override val value: Int) : ColumnWidth()
    data class PercentWidth(override val value: Int) : ColumnWidth()
}
