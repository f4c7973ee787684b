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
        // The cast assumes the parser for the body element returns a BlockView. Any other result
        // throws ClassCastException.
        return (parsed as ParsingResult.BlockView).view
    }

    fun getState(key: Int): Any? {
        // Returns null both when no state map was given and when the key is absent.
        return state?.get(key)
    }

    fun putState(key: Int, state: Any): Any? {
        // If no state map was passed in, the value is dropped and null is returned, just as it
        // would be for a missing key.
        return this.state?.put(key, state)
    }

    /**
     * Only this class can replace the map, but callers can still change its contents.
     */
    var views: MutableMap<Ref.Key, View> = mutableMapOf()
        private set

    /**
     * Keyed by tag name. The entries are bound references to this instance, so each factory has
     * its own map.
     */
    val tagParsers: Map<String, (Element, List<ParsingResult>) -> ParsingResult> = mapOf(
        "em" to this::parseElement_em,
        "strong" to this::parseElement_strong,
        "a" to this::parseElement_a,
        "p" to this::parseElement_p,
        "h2" to this::parseElement_h2,
        "h3" to this::parseElement_h3,
        "li" to this::parseElement_li,
        "ul" to this::parseElement_ul,
        "ol" to this::parseElement_ol,
        "img" to this::parseElement_img,
        "figcaption" to this::parseElement_figcaption,
        "figure" to this::parseElement_figure,
        "th" to this::parseElement_th,
        "tr" to this::parseElement_tr,
        "td" to this::parseElement_td,
        "thead" to this::parseElement_thead,
        "tbody" to this::parseElement_tbody,
        "table" to this::parseElement_table,
        "br" to this::parseElement_br,
        "body" to this::parseElement_body
    )

    val classParsers: Map<String, (Element, List<ParsingResult>) -> ParsingResult> = mapOf(
        "attachments__links" to this::parseElement_attachments__links
    )

    /**
     * Parsers for custom blocks, keyed by block name
     */
    val consBlocksParsers: Map<String, (Element, List<ParsingResult>) -> ParsingResult> = mapOf(
        "spoiler" to this::parseElement_spoiler,
        "title" to this::parseElement_spoiler__title,
        "content" to this::parseElement_spoiler__content,
        "attachments" to this::parseElement_attachments,
        "item" to this::parseElement_attachments__item,
        "status" to this::parseElement_status,
        "accent" to this::parseElement_accent,
    )

}
