/*
 * Turns parsed results into Android views. Each builder makes a view on factory.context and styles
 * it through styled. The text builders flatten inline results into one spanned string with bold,
 * italic and link spans, skip BlockView results, and store the text view in factory.views under
 * every anchor name and id they find. The ViewGroup extensions at the end attach views with block
 * layout params; those that first detach a view from its old parent let a built view be moved.
 */
package com.calvera.news.html.a

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import org.jsoup.nodes.Element
import org.jsoup.nodes.TextNode

/**
 * Builds the views of the article, each styled by a style resource (0 for none).
 */
internal object ViewBuilders {
    /**
     * styled reads these by position: index 0 is the background, 1 to 4 the padding, 5 src and 6
     * minHeight. An added attribute must not shift these indices, and obtainStyledAttributes
     * expects the ids in ascending order.
     */
    private val styleAttrs = intArrayOf(
        android.R.attr.background,
        android.R.attr.paddingLeft,
        android.R.attr.paddingTop,
        android.R.attr.paddingRight,
        android.R.attr.paddingBottom,
        android.R.attr.src,
        android.R.attr.minHeight,
    )

    /**
     * Style 0 leaves the view untouched. Otherwise the text appearance comes first, then the
     * background, padding, image and minimum height from the style.
     */
    private fun <T : View> T.styled(styleId: Int): T {
        if (styleId == 0) return this
        // Only a TextView takes the style's text attributes through a text appearance; the
        // attributes below apply to any view.
        if (this is TextView) TextViewCompat.setTextAppearance(this, styleId)
        context.obtainStyledAttributes(styleId, styleAttrs).apply {
            getDrawable(0)?.let { background = it }
            // A padding side missing from the style keeps the view's current value.
            setPadding(
                getDimensionPixelSize(1, paddingLeft),
                getDimensionPixelSize(2, paddingTop),
                getDimensionPixelSize(3, paddingRight),
                getDimensionPixelSize(4, paddingBottom),
            )
            if (this@styled is ImageView) getDrawable(5)?.let { setImageDrawable(it) }
            // A style without minHeight sets the minimum height to 0.
            minimumHeight = getDimensionPixelSize(6, 0)
            // The typed array must be recycled after the last read.
            recycle()
        }
        return this
    }

    fun frame(factory: AndroidViewFactory, styleId: Int): FrameLayout =
        FrameLayout(factory.context).styled(styleId)

    fun verticalLayout(factory: AndroidViewFactory, styleId: Int): LinearLayout =
        LinearLayout(factory.context).apply { orientation = LinearLayout.VERTICAL }.styled(styleId)

    fun horizontalLayout(factory: AndroidViewFactory, styleId: Int): LinearLayout =
        LinearLayout(factory.context).apply { orientation = LinearLayout.HORIZONTAL }.styled(styleId)

    fun collapsible(factory: AndroidViewFactory, styleId: Int): LinearLayout = verticalLayout(factory, styleId)

    fun attachmentsLayout(factory: AndroidViewFactory, styleId: Int): LinearLayout = verticalLayout(factory, styleId)

    fun separator(factory: AndroidViewFactory, styleId: Int): View = View(factory.context).styled(styleId)

    fun image(factory: AndroidViewFactory, styleId: Int): ImageView =
        ImageView(factory.context).apply { adjustViewBounds = true }.styled(styleId)

    /**
     * The style is applied before the text, so withText builds on the style's typeface.
     */
    fun labelView(factory: AndroidViewFactory, text: CharSequence, styleId: Int): TextView =
        NewsTextView(factory.context).styled(styleId).withText(factory, text)

    /**
     * The element's inline content in one text view; its blocks are left to the caller.
     */
    fun textView(factory: AndroidViewFactory, element: Element, children: List<ParsingResult>, styleId: Int): TextView =
        labelView(factory, inlineText(factory, element, children).first, styleId)
            .also { view -> factory.registerAnchors(element, children, view) }

    /**
     * As textView; a spoiler title becomes a SpoilerTextView that draws its open state.
     */
    fun elementTextView(factory: AndroidViewFactory, element: Element, children: List<ParsingResult>, styleId: Int): TextView {
        // Only cons-block="title" gets the spoiler view; both paths register anchors the same way.
        if (element.attr("cons-block") != "title") return textView(factory, element, children, styleId)
        return SpoilerTextView(factory.context).styled(styleId)
            .withText(factory, inlineText(factory, element, children).first)
            .also { view -> factory.registerAnchors(element, children, view) }
    }

    /**
     * One text view for each run of inline content between the element's blocks; blank runs make
     * none.
     */
    fun buildTextViews(
        factory: AndroidViewFactory,
        element: Element,
        children: List<ParsingResult>,
        styleId: Int,
        onText: (TextView) -> Unit,
    ) {
        // run gathers inline text until the next block; anchors holds the anchor names met in that
        // run.
        val run = SpannableStringBuilder()
        val anchors = mutableListOf<String>()
        // Makes a view from a non-blank run, stores it under each anchor in the run and passes it
        // to onText. It then clears both for the next run, so the anchors of a blank run are
        // dropped with it.
        fun flush() {
            if (run.isNotBlank()) {
                val view = labelView(factory, run.trim(), styleId)
                anchors.forEach { factory.views[Ref.Anchor(name = it)] = view }
                onText(view)
            }
            run.clear()
            anchors.clear()
        }
        // Element nodes are paired with children by position: the n-th element child takes the
        // n-th result. The parser must therefore give one result for each element, in order; text
        // nodes take no result.
        var index = 0
        for (node in element.childNodes()) {
            if (node is TextNode) {
                run.append(node.text())
            } else if (node is Element) {
                // Element nodes past the end of children are skipped, but index still moves on.
                val result = children.getOrNull(index++) ?: continue
                // A block ends the run, and the block itself is not passed to onText; the caller
                // handles it. For example, "<p>Intro <b>x</b><table/>Tail</p>" with the results
                // Strong and BlockView gives two views, "Intro x" and "Tail".
                if (result is ParsingResult.BlockView) flush() else appendInline(factory, run, result, anchors)
            }
        }
        flush()
    }

    /**
     * The table as a grid, one cell view a column of each row.
     */
    fun columnGrid(factory: AndroidViewFactory, element: Element, children: List<ParsingResult>): GridLayout =
        GridLayout(factory.context).apply {
            val rows = rowsOf(children)
            // The widest row sets the column count, with a minimum of 1. Rows of 2 and 3 cells
            // give 3 columns, and the first row leaves column 2 empty.
            columnCount = rows.maxOfOrNull { it.size }?.coerceAtLeast(1) ?: 1
            rows.forEachIndexed { r, row ->
                row.forEachIndexed { c, cell ->
                    (cell.view.parent as? ViewGroup)?.removeView(cell.view)
                    addView(cell.view, GridLayout.LayoutParams(GridLayout.spec(r), GridLayout.spec(c)))
                }
            }
        }

    /**
     * The table's grid with each column `width` pixels wide, scrolling sideways when it is wider
     * than the screen.
     */
    fun columnContent(factory: AndroidViewFactory, element: Element, children: List<ParsingResult>, width: Int): View {
        val grid = columnGrid(factory, element, children)
        for (i in 0 until grid.childCount) {
            // Each cell gets a copy of its grid params, with the same row and column, a fixed
            // width and FILL gravity.
            grid.getChildAt(i).layoutParams = GridLayout.LayoutParams(grid.getChildAt(i).layoutParams as GridLayout.LayoutParams).apply {
                this.width = width
                setGravity(Gravity.FILL)
            }
        }
        return HorizontalScrollView(factory.context).apply { addView(grid) }
    }

    /**
     * Each Table result is one row made of its BlockView children. A Section is searched
     * recursively for rows, and every other result adds no row.
     */
    private fun rowsOf(children: List<ParsingResult>): List<List<ParsingResult.BlockView>> =
        children.flatMap { child ->
            when (child) {
                is ParsingResult.Table -> listOf(child.children.blockViews)
                is ParsingResult.Section -> rowsOf(child.children)
                else -> emptyList()
            }
        }

    /**
     * Returns the trimmed text and the anchor names found; the callers here use only the text.
     */
    private fun inlineText(factory: AndroidViewFactory, element: Element, children: List<ParsingResult>): Pair<CharSequence, List<String>> {
        val text = SpannableStringBuilder()
        val anchors = mutableListOf<String>()
        appendChildren(factory, text, element, children, anchors)
        return text.trim() to anchors
    }

    private fun appendChildren(
        factory: AndroidViewFactory,
        text: SpannableStringBuilder,
        element: Element,
        children: List<ParsingResult>,
        anchors: MutableList<String>,
    ) {
        // Pairs element nodes with results as buildTextViews does, but blocks are skipped, so the
        // text on both sides of a block joins.
        var index = 0
        for (node in element.childNodes()) {
            if (node is TextNode) {
                text.append(node.text())
            } else if (node is Element) {
                val result = children.getOrNull(index++) ?: continue
                if (result !is ParsingResult.BlockView) appendInline(factory, text, result, anchors)
            }
        }
    }

    private fun appendInline(factory: AndroidViewFactory, text: SpannableStringBuilder, result: ParsingResult, anchors: MutableList<String>) {
        // A br adds a line break and nothing else; its children are not read.
        if (result.element.normalName() == "br") {
            text.append('\n')
            return
        }
        // The result's own text is appended first and then styled over the range from start to the
        // end. Nested styles therefore stack: strong inside emphasis gives the inner part both a
        // bold and an italic span.
        val start = text.length
        appendChildren(factory, text, result.element, result.children, anchors)
        // An inline heading is made bold, like strong.
        val span: Any? = when (result) {
            is ParsingResult.Strong, is ParsingResult.Heading -> StyleSpan(Typeface.BOLD)
            is ParsingResult.Emphasis -> StyleSpan(Typeface.ITALIC)
            else -> null
        }
        span?.let { text.setSpan(it, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        // An Anchor adds nothing to the text; only its name is collected, for the caller to
        // register.
        when (result) {
            is ParsingResult.Link2 -> NewsLinkBuilder(factory.refHandler, factory.typefaces).apply {
                // The link's range is copied into a NewsLinkBuilder, linked whole and put back in
                // place, so its ClickableSpan carries the factory's refHandler and typefaces.
                // Spans already set on the range come along in the copy.
                append(text.subSequence(start, text.length))
                link(result.href, 0, length)
                text.replace(start, text.length, this)
            }
            is ParsingResult.Anchor -> anchors += result.name
            else -> {}
        }
    }

    private fun <T : TextView> T.withText(factory: AndroidViewFactory, text: CharSequence): T {
        // The primary typeface replaces the style's font but keeps its bold or italic style.
        // Without a primary typeface, the style's font stays.
        factory.typefaces.primary?.let { typeface = Typeface.create(it, typeface?.style ?: Typeface.NORMAL) }
        this.text = text
        // LinkMovementMethod is set only when there is a clickable span, because without it taps
        // don't reach the links; plain text keeps the default method.
        if (text is Spanned && text.getSpans(0, text.length, ClickableSpan::class.java).isNotEmpty()) {
            movementMethod = LinkMovementMethod.getInstance()
        }
        return this
    }
}

/**
 * Stores view in factory.views under the name of every Anchor in the inline results, and under the
 * element's id if it has one.
 */
private fun AndroidViewFactory.registerAnchors(element: Element, children: List<ParsingResult>, view: View) {
    // Anchors inside a BlockView are not collected, because that block's content is not in this
    // view.
    fun collect(results: List<ParsingResult>): List<String> = results.flatMap {
        if (it is ParsingResult.BlockView) emptyList()
        else (if (it is ParsingResult.Anchor) listOf(it.name) else emptyList()) + collect(it.children)
    }
    collect(children).forEach { views[Ref.Anchor(name = it)] = view }
    if (element.hasAttr("id")) views[Ref.Anchor(name = element.id())] = view
}

/**
 * A new params object on each read, with full width and height by content; the receiver view is
 * not used.
 */
private val View.blockLayoutParams: ViewGroup.LayoutParams
    get() = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

/**
 * Adds a block under the others, with the gap its Spacing asks for (8dp when it asks none); in a
 * row the block takes the width that is left.
 */
internal fun ViewGroup.addBlock(block: ParsingResult.BlockView) {
    // The first Spacing decoration sets the gap, or 8dp when there is none. Spacing(16) at density
    // 2 gives a 32 px bottom margin.
    val bottom = block.decorations.filterIsInstance<Spacing>().firstOrNull()?.bottom ?: 8
    (block.view.parent as? ViewGroup)?.removeView(block.view)
    // In a horizontal LinearLayout each block gets width 0 and weight 1, so the blocks share the
    // row equally.
    val params = if (this is LinearLayout && orientation == LinearLayout.HORIZONTAL) {
        LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
    } else {
        LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
    params.bottomMargin = bottom.dp(context)
    addView(block.view, params)
}

internal fun ViewGroup.addCollapsible(block: ParsingResult.BlockView) = addBlock(block)

/**
 * Neither addChild nor addContent detaches the view first, so the view must not have a parent yet;
 * addView throws otherwise.
 */
internal fun ViewGroup.addChild(view: View) = addView(view, view.blockLayoutParams)

internal fun ViewGroup.addContent(view: View) = addView(view, view.blockLayoutParams)

/**
 * Nothing is added for null, e.g. a spoiler without content.
 */
internal fun ViewGroup.appendView(view: View?) {
    view ?: return
    (view.parent as? ViewGroup)?.removeView(view)
    // A view that already had a parent was detached above, so it moves here instead of failing.
    addView(view, view.blockLayoutParams)
}

/**
 * Index 0 puts the header before any children already added, and it takes only the size of its
 * content.
 */
internal fun ViewGroup.addHeader(view: View) =
    addView(view, 0, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))

/**
 * Lays the view over the others, filling the frame.
 */
internal fun FrameLayout.addOverlay(view: View) =
    addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

/**
 * Places the view at the given gravity inside the frame, with an explicit size. Only the top and
 * right margins can be set: gravity TOP|END with a marginRight of 8 px keeps the view 8 px from
 * the right edge.
 */
internal fun FrameLayout.positionView(
    view: View,
    gravity: Int,
    width: Int,
    height: Int,
    marginTop: Int = 0,
    marginRight: Int = 0,
) = addView(view, FrameLayout.LayoutParams(width, height, gravity).apply {
    topMargin = marginTop
    rightMargin = marginRight
})
