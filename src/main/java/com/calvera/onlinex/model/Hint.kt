package com.calvera.onlinex.model

/**
 * A hint offered while a query is typed: a text to search for, or a document found by its name.
 */
sealed class Hint {
    abstract val action: Action

    /**
     * Texts are equal whatever their case and whichever source offered them, as the server's hint
     * list compares them, so a query that both the server and the user's history offer is one hint.
     */
    data class Text(val text: String, override val action: Action) : Hint() {
        override fun equals(other: Any?): Boolean = other is Text && other.text.equals(text, ignoreCase = true)

        override fun hashCode(): Int = text.lowercase().hashCode()
    }

    data class Smart(val title: String, val description: String, override val action: Action) : Hint()
}

/**
 * The hints of one request, and how many the source holds in all.
 */
data class HintsResult(val hints: List<Hint>, val total: Int)
