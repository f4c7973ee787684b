package com.calvera.onlinex.model

/**
 * The editions of the open document: the one shown, the one a link leads to, and all of them.
 */
data class EditionInfo(val currentDoc: String, val editionDoc: String, val editionDocs: List<String>)
