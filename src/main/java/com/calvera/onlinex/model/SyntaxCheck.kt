package com.calvera.onlinex.model

/**
 * The server's spelling check of a query: the corrected query it suggests, if any, and where the
 * query's unknown words stand.
 */
data class SyntaxCheck(val correction: Correction, val mistakes: List<Mistake>) {
    sealed class Correction {
        object None : Correction()

        /**
         * The action searches for the original query, as the user typed it.
         */
        data class Suggested(val corrected: String, val original: String, val action: Action) : Correction()
    }

    sealed class Mistake {
        abstract val position: Int
        abstract val length: Int

        /**
         * A word that the server can replace.
         */
        data class Word(override val position: Int, override val length: Int) : Mistake()

        /**
         * Characters that make no known word.
         */
        data class Chars(override val position: Int, override val length: Int) : Mistake()
    }
}
