package com.calvera.onlinex.internal

import kotlinx.html.TagConsumer
import kotlinx.html.stream.createHTML
import org.jsoup.Jsoup

/**
 * Replaces each element that a selector finds in this XHTML with the markup that its block
 * builds; a selector that finds nothing changes nothing.
 */
internal fun String.insert(vararg replacements: Pair<String, TagConsumer<String>.() -> Unit>): String {
    // Printed as parsed: pretty printing would add line breaks and indents to the name's text
    val document = Jsoup.parseBodyFragment(this).apply { outputSettings().prettyPrint(false) }
    replacements.forEach { (selector, block) ->
        val markup = createHTML(prettyPrint = false).apply(block).finalize()
        document.body().select(selector).forEach { it.before(markup).remove() }
    }
    return document.body().html()
}
