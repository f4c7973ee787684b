package com.calvera.onlinex.api

import com.calvera.onlinex.model.DocName

/**
 * Reads a document's XHTML name.
 */
interface DocNameParser {
    fun parse(xhtml: String): DocName
}
