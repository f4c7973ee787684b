package com.calvera.onlinex.model

/**
 * A hint offered while a query is typed: a text to search for, or a document found by its name.
 */
sealed class Hint {
    abstract val action: Action

    data class Text(val text: String, override val action: Action) : Hint()

    data class Smart(val title: String, val description: String, override val action: Action) : Hint()
}

/**
 * The hints of one request, and how many the source holds in all.
 */
data class HintsResult(val hints: List<Hint>, val total: Int)
