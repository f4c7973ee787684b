/*
 * Holds the tree that parsers build from the HTML. Every result keeps its source element, and all
 * but BlockView keep their parsed children. The text builders walk these children in step with the
 * element's child nodes, turning inline results into spanned text and leaving BlockView results as
 * separate views.
 */
package com.calvera.news.html.a

import android.view.View
import org.jsoup.nodes.Element

/**
 * What a parser made of an element: a laid-out block, or inline content that the enclosing text
 * view renders.
 */
sealed class ParsingResult {
    abstract val element: Element
    /**
     * Empty unless a subclass passes its own, so a BlockView reads as a leaf.
     */
    open val children: List<ParsingResult> = emptyList()

    /**
     * A finished view. Its decorations are hints for the container it is added to, such as the
     * bottom gap that addBlock reads from Spacing.
     */
    class BlockView(
        val view: View,
        override val element: Element,
        val decorations: List<ItemDecoration> = emptyList(),
    ) : ParsingResult()

    class Table(override val element: Element, override val children: List<ParsingResult>) : ParsingResult()
    class Paragraph(override val element: Element, override val children: List<ParsingResult>) : ParsingResult()
    class Emphasis(override val element: Element, override val children: List<ParsingResult>) : ParsingResult()
    class Heading(override val element: Element, override val children: List<ParsingResult>) : ParsingResult()
    class Strong(override val element: Element, override val children: List<ParsingResult>) : ParsingResult()
    class Span(override val element: Element, override val children: List<ParsingResult>) : ParsingResult()
    class Quote(override val element: Element, override val children: List<ParsingResult>) : ParsingResult()
    class Section(override val element: Element, override val children: List<ParsingResult>) : ParsingResult()
    class AttachmentGroup(override val element: Element, override val children: List<ParsingResult>) : ParsingResult()
    /**
     * href is kept raw; it is parsed into a Ref only when the link span is set.
     */
    class Link2(val href: String, override val element: Element, override val children: List<ParsingResult>) : ParsingResult()
    class Anchor(val name: String, override val element: Element, override val children: List<ParsingResult>) : ParsingResult()
}

/**
 * Only the finished views of a result list, in order; inline and grouping results are dropped.
 */
internal val List<ParsingResult>.blockViews: List<ParsingResult.BlockView>
    get() = filterIsInstance<ParsingResult.BlockView>()
