/*
 * Turns an XHTML fragment into a DocName whose fields are Compose AnnotatedStrings. parse picks
 * elements by class with Jsoup and hands each set to parseElements. parseElements appends the
 * elements one after another, and appendNode walks each node's children recursively. Each
 * element's own classes set its span style, and "blk" elements outside TR and NS get a paragraph
 * of their own.
 */
package com.calvera.onlinex.internal

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import com.calvera.onlinex.api.DocNameParser
import com.calvera.onlinex.model.DocName
import com.calvera.onlinex.model.DocPart
import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.nodes.TextNode
import org.jsoup.select.Elements

/**
 * Reads a document's XHTML name: the title block (TH) is the name, TR its category, NS its type,
 * and every element that names a paragraph (data-par) a part; plain text is all name.
 */
internal class DocNameParserImpl : DocNameParser {
    override fun parse(xhtml: String): DocName {
        // parseBodyFragment places the fragment inside a body element, so a plain-text header is a
        // single text child of body.
        val body = Jsoup.parseBodyFragment(xhtml).body()
        val title = body.select(".TH")
        return DocName(
            name = parseElements(if (title.isEmpty()) Elements(body) else title),
            category = parseElements(body.select(".TR")),
            type = parseElements(body.select(".NS")),
            parts = body.select("[data-par]").map { DocPart.Item(parseElements(Elements(it)), it.attr("data-par")) },
        )
    }
}

/**
 * Builds the style from one element's own classes. Nested withStyle spans stack, so ancestors'
 * styles still reach inner text. Subscript is checked before superscript, so an element with both
 * classes gets subscript. Either class shrinks text to 0.75em.
 */
private fun classNamesToStyle(classes: Set<String>): SpanStyle {
    return SpanStyle(
        fontWeight = when {
            classes.any { it == "b" || it == "NS" } -> FontWeight.Bold
            else -> null
        },
        fontStyle = when {
            classes.any { it == "i" } -> FontStyle.Italic
            else -> null
        },
        textDecoration = when {
            classes.any { it == "u" } -> TextDecoration.Underline
            else -> null
        },
        baselineShift = when {
            classes.any { it == "sub" } -> BaselineShift.Subscript
            classes.any { it == "sup" } -> BaselineShift.Superscript
            else -> null
        },
        fontSize = when {
            classes.any { it == "sup" || it == "sub" } -> {
                0.75.em
            }
            else -> TextUnit.Unspecified
        },
        color = when {
            classes.any { it == "NS" } -> Color(0xDE1A0DAB)
            else -> Color.Unspecified
        }
    )
}

/**
 * An empty Elements yields an empty string.
 */
private fun parseElements(elements: Elements): AnnotatedString = buildAnnotatedString {
    for (element in elements) {
        // "NS" elements start on a new line unless nothing was appended yet
        if (length > 0 && element.classNames().any { it == "NS" }) {
            append("\n")
        }
        appendNode(element)
    }
}

private fun AnnotatedString.Builder.appendNode(node: Node) {
    when (node) {
        is Element -> {
            // parents() runs up to body and html, so the check covers every ancestor, not only the
            // direct parent.
            val compoundClasses = node.classNames() + node.parents().flatMap { it.classNames() }
            // Example: a "blk" element anywhere inside a TR or NS element, or carrying those
            // classes itself, gets no paragraph style. A "blk" element elsewhere does.
            withOptionalParagraphStyle(appendNewLine = compoundClasses.none { it == "TR" || it == "NS" } && node.classNames().any { it == "blk" } ) {
                withStyle(classNamesToStyle(classes = node.classNames())) {
                    for (child in node.childNodes()) {
                        appendNode(child)
                    }
                }
            }
        }
        is TextNode -> {
            // wholeText keeps the text node's whitespace as written; node types other than
            // elements and text, such as comments, append nothing.
            append(node.wholeText)
        }
    }
}

/**
 * ParagraphStyle() uses default values, so wrapping here only makes the block its own paragraph,
 * laid out apart from the text around it.
 */
private fun AnnotatedString.Builder.withOptionalParagraphStyle(
    appendNewLine: Boolean,
    block: AnnotatedString.Builder.() -> Unit
): Unit {
    if (appendNewLine) {
        withStyle(ParagraphStyle()) {
            block()
        }
    } else {
        block()
    }
}
