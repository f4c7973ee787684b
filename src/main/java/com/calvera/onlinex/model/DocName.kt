package com.calvera.onlinex.model

import androidx.compose.ui.text.AnnotatedString

/**
 * A document's name as the server writes it in XHTML, read into its parts: the name proper, its
 * category and type, and the parts that follow (the found fragments among them).
 */
data class DocName(
    val name: AnnotatedString,
    val category: AnnotatedString,
    val type: AnnotatedString,
    val parts: List<DocPart>,
)

sealed class DocPart {
    abstract val text: AnnotatedString

    data class Text(override val text: AnnotatedString) : DocPart()

    /**
     * A part that stands for a paragraph of the document.
     */
    data class Item(override val text: AnnotatedString, val paragraphId: String) : DocPart()
}
