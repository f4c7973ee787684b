/*
 * Both kinds of search row carry the same index, base, link, number, status, restriction, action
 * and cuts, so a list can handle them alike. A Document adds its parsed name parts, and a Fragment
 * adds one paragraph part of the document before it.
 */
package com.calvera.onlinex.model

/**
 * A found document, or a fragment of the document before it, in a list of search results.
 */
sealed class SearchItem {
    abstract val index: Int
    abstract val os: String
    abstract val link: String
    abstract val number: String
    abstract val status: DocStatus
    abstract val restriction: Restriction
    abstract val action: Action
    /**
     * Both kinds leave cuts null unless they are given.
     */
    abstract val cuts: ListCuts?

    data class Document(
        val names: Names,
        override val index: Int,
        override val os: String,
        override val link: String,
        override val number: String,
        override val status: DocStatus,
        override val restriction: Restriction,
        override val action: Action,
        override val cuts: ListCuts? = null,
    ) : SearchItem() {
        // The name is split into the same parts as DocName; description may be null.
        data class Names(
            val name: androidx.compose.ui.text.AnnotatedString,
            val category: androidx.compose.ui.text.AnnotatedString,
            val type: androidx.compose.ui.text.AnnotatedString,
            val description: DocPart?,
        )
    }

    /**
     * Its part is a DocPart.Item, so a fragment always names a paragraph id.
     */
    data class Fragment(
        val part: DocPart.Item,
        override val index: Int,
        override val os: String,
        override val link: String,
        override val number: String,
        override val status: DocStatus,
        override val restriction: Restriction,
        override val action: Action,
        override val cuts: ListCuts? = null,
    ) : SearchItem()
}
