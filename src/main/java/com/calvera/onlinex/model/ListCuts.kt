package com.calvera.onlinex.model

/**
 * How many lines of a list item's name, the text before it and the text after it are shown, as
 * the server's list cuts give them for the item's base; Int.MAX_VALUE when there are none.
 */
data class ListCuts(val name: Int, val prefix: Int, val suffix: Int, val start: Int, val end: Int) {
    fun nameMaxLines() = name

    fun prefixMaxLines() = prefix

    fun suffixMaxLines() = suffix
}
