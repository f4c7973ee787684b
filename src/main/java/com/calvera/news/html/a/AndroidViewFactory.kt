/*
 * Builds an Android View from an HTML string by parsing it with Jsoup and handing elements to
 * parser functions looked up by tag name, CSS class or custom block name. createView parses the
 * document, passes the body to parseElement and expects a block view back. Parsers can keep values
 * across runs in an optional state map keyed by integer.
 */
package com.calvera.news.html.a

import android.content.Context
import android.view.View
import org.jsoup.Jsoup
import org.jsoup.nodes.Element

class AndroidViewFactory(
    val context: Context,
    val typefaces: Typefaces,
    private val state: MutableMap<Int, Any>? = null
) {
    /**
     * Handler for Ref elements.
     * The default one throws until it is replaced.
     */
    var refHandler: (Ref) -> Unit = { TODO("refHandler must be initialized before parsing") }

    var depth = 0

    fun createView(html: String): View {
        val doc = Jsoup.parse(html)
        val body = doc.body()
        val parsed = parseElement(body)
        // The cast throws ClassCastException if parsing the body yields any result other than a
        // BlockView.
        return (parsed as ParsingResult.BlockView).view
    }

    /**
     * With no state map supplied, this returns null and putState stores nothing.
     */
    fun getState(key: Int): Any? {
        return state?.get(key)
    }

    /**
     * Returns the value previously stored under the key, or null.
     */
    fun putState(key: Int, state: Any): Any? {
        return this.state?.put(key, state)
    }

    /**
     * The private setter keeps callers from swapping the map, but they can still change its
     * entries.
     */
    var views: MutableMap<Ref.Key, View> = mutableMapOf()
        private set

    /**
     * Tags can share a parser: h2 and h3 both map to parseHeading.
     */
    val tagParsers: Map<String, (Element, List<ParsingResult>) -> ParsingResult> = mapOf(
        "em" to this::wrapEmphasis,
        "strong" to this::wrapStrong,
        "a" to this::parseAnchor,
        "p" to this::parseTextElement,
        "h2" to this::parseHeading,
        "h3" to this::parseHeading,
        "li" to this::parseListItems,
        "ul" to this::parseBulletList,
        "ol" to this::parseOrderedList,
        "img" to this::parseImage,
        "figcaption" to this::parseCaption,
        "figure" to this::parseIndentedBlock,
        "th" to this::parseTableHeaderCell,
        "tr" to this::wrapLine,
        "td" to this::parseTableCell,
        "thead" to this::wrapSection,
        "tbody" to this::wrapSection,
        "table" to this::parseColumns,
        "br" to this::wrapParagraph,
        "body" to this::parseContainer
    )

    val classParsers: Map<String, (Element, List<ParsingResult>) -> ParsingResult> = mapOf(
        "attachments__links" to this::wrapAttachments
    )

    /**
     * Parsers for custom blocks, keyed by block name
     */
    val blockParsers: Map<String, (Element, List<ParsingResult>) -> ParsingResult> = mapOf(
        "spoiler" to this::parseSpoiler,
        "title" to this::parseLabeledBlock,
        "content" to this::parseDiv,
        "attachments" to this::parseAttachmentsSection,
        "item" to this::parseCaption,
        "status" to this::parseVisibility,
        "accent" to this::parseBlockquote,
    )

}
