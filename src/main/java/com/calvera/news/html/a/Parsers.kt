/*
 * Turns a jsoup element tree into Android views and into intermediate results that parent parsers
 * consume. parseElement parses an element's children first, then hands the element and its parsed
 * children to one parser. Each parser returns a ParsingResult. A BlockView wraps a built view
 * together with decorations that enclosing parsers read, such as separators and list markers. The
 * wrap functions instead keep the element and its children unrendered for a parent to handle. The
 * factory's depth counter and its getState/putState store are shared state, and spoilers use them
 * to remember whether they are open. createAttachmentsView builds the same attachments layout from
 * Attachment models instead of elements.
 */
package com.calvera.news.html.a

import android.animation.LayoutTransition
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.Gravity
import android.view.View
import coil.Coil
import coil.request.ImageRequest
import com.calvera.news.retrofit.model.Attachment
import org.jsoup.nodes.Element

/**
 * Wraps the child block views in a column inside a frame and then trims their outer padding. The
 * first child's top padding becomes 0 and the last child's bottom padding becomes 2 dp, so a
 * single child gets both changes. The padding edits act on the same view objects after they were
 * added to the column.
 */
internal fun AndroidViewFactory.parseBlockquote(element: Element, children: List<ParsingResult>): ParsingResult {
    return ViewBuilders.frame(this, AppResources.ResourceIds.blockquoteFrame).also { root ->
        val col = ViewBuilders.verticalLayout(
            this,
            AppResources.ResourceIds.blockquoteColumn
        )
        children.blockViews.forEach { col.addBlock(it) }

        // Remove padding from first element
        children.blockViews.firstOrNull()?.view?.let { first ->
        first.setPadding(
            first.paddingLeft,
            0,
            first.paddingRight,
            first.paddingBottom
        )
        }

        // Replace the bottom padding of the last element
        children.blockViews.lastOrNull()?.view?.let { last ->
        last.setPadding(
            last.paddingLeft,
            last.paddingTop,
            last.paddingRight,
            2.dp(last.context)
        )
        }

        root.addChild(col)
    }.let { ParsingResult.BlockView(it, element) }
}

/**
 * Builds a text view for the element and its children.
 */
internal fun AndroidViewFactory.parseTextElement(element: Element, children: List<ParsingResult>): ParsingResult {
    return ViewBuilders.textView(
        this,
        element,
        children,
        AppResources.ResourceIds.textElement
    ).let { ParsingResult.BlockView(it, element) }
}

/**
 * This and the other wrap functions build no view. They return a result that keeps the element and
 * its parsed children for whichever parser receives it as a child.
 */
internal fun AndroidViewFactory.wrapLine(element: Element, children: List<ParsingResult>): ParsingResult {
    return ParsingResult.Table(element, children)
}

internal fun AndroidViewFactory.wrapParagraph(element: Element, children: List<ParsingResult>): ParsingResult {
    return ParsingResult.Paragraph(element, children)
}

/**
 * Lays out the children in columns; the column width comes from the element's style.
 */
internal fun AndroidViewFactory.parseColumns(element: Element, children: List<ParsingResult>): ParsingResult {
    // With no column width in the element's style, the width falls back to PercentWidth(100). Both
    // branches build a grid from the children only to read its column count, and then empty it.
    // That frees any child views it attached so buildColumnLayout can add them again, since
    // Android will not add a view that already has a parent.
    return when (val columnWidth = StyleParser.parse(element).columnWidth ?: ColumnWidth.PercentWidth(100)) {
        is ColumnWidth.FixedWidth -> {
            val columns = ViewBuilders.columnGrid(this, element, children).let { grid ->
                grid.columnCount.also { grid.removeAllViews() }
            }
            // A fixed width is converted with dp and split evenly. If dp turns 300 into 600 px and
            // the grid has 3 columns, each column gets 200 px; integer division drops any
            // remainder.
            buildColumnLayout(element, children, columnWidth.value.dp(context) / columns)
        }
        is ColumnWidth.PercentWidth -> {
            val columns = ViewBuilders.columnGrid(this, element, children).let { grid ->
                grid.columnCount.also { grid.removeAllViews() }
            }
            // A percentage is multiplied by 6 before conversion, so 100 percent means 600 dp. For
            // 50 percent with 2 columns, 300 dp is converted and then halved.
            buildColumnLayout(element, children, (columnWidth.value * 6).dp(context) / columns)
        }
    }
}

/**
 * Builds a column view; each column is sized to `width` in pixels.
 */
private fun AndroidViewFactory.buildColumnLayout(
    element: Element,
    children: List<ParsingResult>,
    width: Int
): ParsingResult {
    // The result nests as an outer frame, then a collapsible, then a content frame that holds the
    // sized columns.
    val frame = ViewBuilders.frame(this, AppResources.ResourceIds.columnFrame)
    val collapsible = ViewBuilders.collapsible(this, AppResources.ResourceIds.collapsibleBlock)
    val vframe = ViewBuilders.frame(this, AppResources.ResourceIds.columnContentFrame).also { vframe ->
        val content = ViewBuilders.columnContent(
            this,
            element,
            children,
            width
        )
        vframe.addContent(content)
    }

    collapsible.addContent(vframe)
    frame.addChild(collapsible)

    // The Separator decoration matters to parseBulletList, which skips its extra horizontal indent
    // for any block that carries one. Column blocks therefore keep their full width inside bullet
    // lists.
    return ParsingResult.BlockView(
        frame,
        element,
        listOf(
            Spacing(bottom = 0),
            Separator()
        )
    )
}

internal fun AndroidViewFactory.wrapEmphasis(element: Element, children: List<ParsingResult>): ParsingResult {
    return ParsingResult.Emphasis(element, children)
}

/**
 * The column first holds the text views from buildTextViews, each given the style's gravity when
 * one is set, and then the block children in order.
 */
internal fun AndroidViewFactory.parseTableCell(element: Element, children: List<ParsingResult>): ParsingResult {
    val style = StyleParser.parse(element)
    return ViewBuilders.verticalLayout(this, AppResources.ResourceIds.tdLayout).also { col ->
        ViewBuilders.buildTextViews(
            this,
            element,
            children,
            AppResources.ResourceIds.tdText
        ) { text ->
            style.gravity?.let { text.gravity = it }
            col.appendView(text)
        }

        children.blockViews.forEach { col.addBlock(it) }
    }.let { col ->
        style.backgroundColor?.let { color ->
            val bg = ViewBuilders.frame(this, 0)
            // With a background colour, the tdStyle frame holding the column is laid as an overlay
            // on a separate frame painted with that colour, and that outer frame becomes the
            // result. Without a colour, the tdStyle frame is returned directly.
            bg.setBackgroundColor(color.argb)

            ViewBuilders.frame(
                this,
                ElementAttributes.tdStyle(element)
            ).also { it.addChild(col) }.let {
                bg.addOverlay(it)
                ParsingResult.BlockView(bg, element)
            }
        } ?: run {
            ViewBuilders.frame(
                this,
                ElementAttributes.tdStyle(element)
            ).also { it.addChild(col) }.let {
                ParsingResult.BlockView(it, element)
            }
        }
    }
}

/**
 * Mirrors parseTableCell step for step and differs only in the th layout, text and style
 * resources. A change to one usually needs the same change in the other.
 */
internal fun AndroidViewFactory.parseTableHeaderCell(element: Element, children: List<ParsingResult>): ParsingResult {
    val style = StyleParser.parse(element)
    return ViewBuilders.verticalLayout(this, AppResources.ResourceIds.thLayout).also { col ->
        ViewBuilders.buildTextViews(
            this,
            element,
            children,
            AppResources.ResourceIds.thText
        ) { text ->
            style.gravity?.let { text.gravity = it }
            col.appendView(text)
        }

        children.blockViews.forEach { col.addBlock(it) }
    }.let { col ->
        style.backgroundColor?.let { color ->
            val bg = ViewBuilders.frame(this, 0)
            bg.setBackgroundColor(color.argb)

            ViewBuilders.frame(
                this,
                ElementAttributes.thStyle(element)
            ).also { it.addChild(col) }.let {
                bg.addOverlay(it)
                ParsingResult.BlockView(bg, element)
            }
        } ?: run {
            ViewBuilders.frame(
                this,
                ElementAttributes.thStyle(element)
            ).also { it.addChild(col) }.let {
                ParsingResult.BlockView(it, element)
            }
        }
    }
}

internal fun AndroidViewFactory.wrapHeading(element: Element, children: List<ParsingResult>): ParsingResult {
    return ParsingResult.Heading(element, children)
}

internal fun AndroidViewFactory.wrapStrong(element: Element, children: List<ParsingResult>): ParsingResult {
    return ParsingResult.Strong(element, children)
}

/**
 * Puts each child block into a row headed by a separator.
 */
internal fun AndroidViewFactory.parseDefinitionRows(element: Element, children: List<ParsingResult>): ParsingResult {
    // Each block child gets its own horizontal row, with a separator as the row header before the
    // block. Children that are not block views produce nothing here.
    return ViewBuilders.verticalLayout(
        this,
        ElementAttributes.definitionStyle(element)
    ).also { col ->
        children.blockViews
            .map {
                val row = ViewBuilders.horizontalLayout(
                    this,
                    AppResources.ResourceIds.definitionRow
                )

                val sep = ViewBuilders.separator(
                    this,
                    AppResources.ResourceIds.definitionSeparator
                )

                row.addHeader(sep)
                row.addBlock(it)

                row
            }
            .forEach { col.appendView(it) }
    }.let {
        ParsingResult.BlockView(
            it,
            element,
            listOf(Spacing(bottom = 0))
        )
    }
}

/**
 * When reached from parseElement, no tag, class or cons-block parser matched. A span becomes a
 * Span wrapper and a div is built by parseDiv, each after a warning that records those three
 * lookup keys. Any other tag becomes an empty View with no decorations, so its children are not
 * shown.
 */
internal fun AndroidViewFactory.fallbackParseElement(element: Element, children: List<ParsingResult>): ParsingResult {
    return when (element.tag().normalName()) {
        "span" -> {
            val tag = element.tag()
            val pClass = element.className()
            val consBlock = element.attr("cons-block")
            Log.w("AndroidViewFactory", "Ambiguous span tag=$tag class=$pClass cons-block=$consBlock")
            ParsingResult.Span(element, children)
        }

        "div" -> {
            val tag = element.tag()
            val pClass = element.className()
            val consBlock = element.attr("cons-block")
            Log.w("AndroidViewFactory", "Ambiguous div tag=$tag class=$pClass cons-block=$consBlock")
            parseDiv(element, children)
        }

        else -> ParsingResult.BlockView(
            View(this.context),
            element,
            emptyList()
        )
    }
}

/**
 * Builds the attachments block from Attachment models rather than from parsed elements. The result
 * of isWideScreen chooses between the wide and narrow header and list resources.
 */
internal fun AndroidViewFactory.createAttachmentsView(
    attachments: List<Attachment>,
    attachmentsTitle: String? = null
): View {
    val isWide = isWideScreen(this.context)
    val root = ViewBuilders.attachmentsLayout(
        this,
        if (isWide) AppResources.ResourceIds.attachmentsHeaderWide
        else AppResources.ResourceIds.attachmentsHeaderNarrow
    ).also { root ->
        val list = ViewBuilders.verticalLayout(
            this,
            if (isWide) AppResources.ResourceIds.attachmentsListWide
            else AppResources.ResourceIds.attachmentsListNarrow
        )

        // Without an explicit title, the header uses the attachmentsQuantity plural string chosen
        // by the number of attachments.
        val title = ViewBuilders.labelView(
            this,
            attachmentsTitle ?: root.context.resources.getQuantityString(
                AppResources.StringResources.attachmentsQuantity,
                attachments.size
            ),
            AppResources.ResourceIds.attachmentsTitle
        )

        root.addHeader(title)

        // Each attachment becomes one label: its title as a news link when uri is set, then "
        // (comment)" when the comment is not blank. Title "Report" with comment "PDF" reads
        // "Report (PDF)". With no uri, the title is not appended at all.
        val childViews = attachments.map { attachment ->
            NewsLinkBuilder(refHandler, typefaces).also { bld ->
                attachment.uri?.let { uri ->
                    bld.newsLink(uri) { append(attachment.title) }
                }

                if (!attachment.comment.isNullOrBlank()) {
                    bld.append(" (${attachment.comment})")
                }
            }.let {
                ViewBuilders.labelView(
                    this,
                    it,
                    AppResources.ResourceIds.plainText
                )
            }.also { list.appendView(it) }
        }

        // Only on narrow screens does the first label lose its top padding and the last label get
        // a 2 dp bottom padding.
        if (!isWide) {
            childViews.firstOrNull()?.apply {
                setPadding(
                    paddingLeft,
                    0,
                    paddingRight,
                    paddingBottom
                )
            }
            childViews.lastOrNull()?.apply {
                setPadding(
                    paddingLeft,
                    paddingTop,
                    paddingRight,
                    2.dp(context)
                )
            }
        }

        root.appendView(list)

        // The 20 dp on each side is added to the root's existing padding rather than replacing it.
        root.setPadding(
            20.dp(root.context) + root.paddingLeft,
            root.paddingTop,
            20.dp(root.context) + root.paddingRight,
            root.paddingBottom
        )
    }

    return root
}

/**
 * Parses the children first, then picks a parser by tag name, then by class name,
 * then by the `cons-block` attribute, falling back to [fallbackParseElement].
 */
internal fun AndroidViewFactory.parseElement(element: Element): ParsingResult =
    element.tag().let { tagname ->
        element.children()
            .map { parseElement(it) }
            .let { childviews ->
                depth += 1
                // jsoup children() returns element children only, so text nodes are not parsed
                // here; parsers reach text through the element itself. Children finish before
                // their parent, and depth rises once per element after its children return and is
                // never lowered here. A parser therefore sees a running post-order count. For a
                // root with two leaf children, starting at d, the leaves see d+1 and d+2 and the
                // root sees d+3.
                val parseFunction = tagParsers[tagname.normalName()]
                    ?: element.classNames().mapNotNull { classParsers[it] }.firstOrNull()
                    ?: blockParsers[element.attr("cons-block")]
                    ?: this::fallbackParseElement
                parseFunction(element, childviews)
            }
    }

internal fun AndroidViewFactory.parseAnchor(element: Element, children: List<ParsingResult>): ParsingResult {
    // hasAttr decides the case, so any href attribute, whatever its value, makes a Link2.
    // Otherwise the name attribute is kept in an Anchor.
    return if (element.hasAttr("href")) {
        val href: String = element.attr("href")
        ParsingResult.Link2(href, element, children)
    } else {
        val name: String = element.attr("name")
        ParsingResult.Anchor(name, element, children)
    }
}

/**
 * Same structure as parseBlockquote, except that the last child's bottom padding becomes 0 instead
 * of 2 dp.
 */
internal fun AndroidViewFactory.parseIndentedBlock(element: Element, children: List<ParsingResult> ): ParsingResult {
    return ViewBuilders.frame(this, AppResources.ResourceIds.indentedFrame).also { root ->
        val col = ViewBuilders.verticalLayout(
            this,
            AppResources.ResourceIds.indentedColumn
        )
        children.blockViews.forEach { col.addBlock(it) }

        // Remove padding from first element
        children.blockViews.firstOrNull()?.view?.let { first ->
        first.setPadding(
            first.paddingLeft,
            0,
            first.paddingRight,
            first.paddingBottom
        )
        }

        // Remove padding from last element
        children.blockViews.lastOrNull()?.view?.let { last ->
        last.setPadding(
            last.paddingLeft,
            last.paddingTop,
            last.paddingRight,
            0
        )
        }

        root.addChild(col)
    }.let { ParsingResult.BlockView(it, element) }
}

/**
 * Builds the attachments block from the first attachment group among the children.
 */
internal fun AndroidViewFactory.parseAttachmentsSection(element: Element, children: List<ParsingResult>): ParsingResult {
    val isWide = isWideScreen(this.context)

    return ViewBuilders.attachmentsLayout(
        this,
        if (isWide) AppResources.ResourceIds.attachmentsHeaderWide
        else AppResources.ResourceIds.attachmentsHeaderNarrow
    ).also { root ->

        val list = ViewBuilders.verticalLayout(
            this,
            if (isWide) AppResources.ResourceIds.attachmentsListWide
            else AppResources.ResourceIds.attachmentsListNarrow
        )

        // Only the first AttachmentGroup child is used and any others are ignored. With none, no
        // header is added and the list is still appended, but empty. The title count is
        // group.children.size, which counts every child, while the list receives only the block
        // views. Unlike createAttachmentsView, no extra horizontal padding is added to the root.
        children
            .filterIsInstance<ParsingResult.AttachmentGroup>()
            .firstOrNull()
            ?.let { group ->
                val title = root.context.resources.getQuantityString(
                    AppResources.StringResources.attachmentsQuantity,
                    group.children.size
                )

                root.addHeader(
                    ViewBuilders.labelView(
                        this,
                        title,
                        AppResources.ResourceIds.attachmentsTitle
                    )
                )

                group.children.blockViews.forEach { list.addBlock(it) }

                // On narrow screens the group's first block loses its top padding and its last
                // block gets a 2 dp bottom padding, matching createAttachmentsView.
                if (!isWide) {
                    group.children.blockViews.firstOrNull()?.view?.let { view ->
                        view.setPadding(
                            view.paddingLeft,
                            0,
                            view.paddingRight,
                            view.paddingBottom
                        )
                    }

                    group.children.blockViews.lastOrNull()?.view?.let { view ->
                        view.setPadding(
                            view.paddingLeft,
                            view.paddingTop,
                            view.paddingRight,
                            2.dp(view.context)
                        )
                    }
                }
            }

        root.appendView(list)
    }.let { ParsingResult.BlockView(it, element) }
}

internal fun AndroidViewFactory.parseCaption(element: Element, children: List<ParsingResult>): ParsingResult {
    return ViewBuilders.elementTextView(
        this,
        element,
        children,
        AppResources.ResourceIds.plainText
    ).let {
        ParsingResult.BlockView(it, element)
    }
}

/**
 * parseAttachmentsSection looks for the group built here among its own children.
 */
internal fun AndroidViewFactory.wrapAttachments(element: Element, children: List<ParsingResult>): ParsingResult {
    return ParsingResult.AttachmentGroup(element, children)
}

internal fun AndroidViewFactory.parseBulletList(element: Element, children: List<ParsingResult>): ParsingResult {
    return ViewBuilders.verticalLayout(
        this,
        AppResources.ResourceIds.bulletList
    ).also { col ->
        children.blockViews.forEach { bv ->
            if (bv.decorations.filterIsInstance<Separator>().isEmpty()) {
                // Blocks without a Separator decoration get 20 dp more padding on each side;
                // blocks with one stay full width.
                bv.view.setPadding(
                    20.dp(bv.view.context) + bv.view.paddingLeft,
                    bv.view.paddingTop,
                    20.dp(bv.view.context) + bv.view.paddingRight,
                    bv.view.paddingBottom
                )
            }
            col.addBlock(bv)
        }

        // Remove padding from first element
        children.blockViews.firstOrNull()?.let {
            // The first and last trims run after the indent, so they change only top and bottom
            // padding and keep any added horizontal indent.
            it.view.setPadding(
                it.view.paddingLeft,
                0,
                it.view.paddingRight,
                it.view.paddingBottom
            )
        }

        // Remove padding from last element
        children.blockViews.lastOrNull()?.let {
            it.view.setPadding(
                it.view.paddingLeft,
                it.view.paddingTop,
                it.view.paddingRight,
                0
            )
        }

        // A new LayoutTransition animates views appearing and disappearing. CHANGING is off by
        // default in Android, so it is enabled here to also animate size changes of the children.
        col.layoutTransition = LayoutTransition()
        col.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
    }.let {
        ParsingResult.BlockView(it, element)
    }
}

internal fun AndroidViewFactory.wrapBlock(element: Element, blocks: List<ParsingResult>): ParsingResult {
    return ParsingResult.Quote(element, blocks)
}

/**
 * Views from buildTextViews, styled by divStyle, are appended before any block child.
 */
internal fun AndroidViewFactory.parseDiv(element: Element, children: List<ParsingResult>): ParsingResult {
    return ViewBuilders.verticalLayout(
        this,
        AppResources.ResourceIds.divLayout
    ).also { col ->
        ViewBuilders.buildTextViews(
            this,
            element,
            children,
            ElementAttributes.divStyle(element)
        ) { col.appendView(it) }

        children.blockViews.forEach { col.addBlock(it) }
    }.let { ParsingResult.BlockView(it, element) }
}

internal fun AndroidViewFactory.wrapSection(element: Element, children: List<ParsingResult>): ParsingResult {
    return ParsingResult.Section(element, children)
}

internal fun AndroidViewFactory.parseVisibility(element: Element, children: List<ParsingResult>): ParsingResult {
    return ViewBuilders.elementTextView(
        this,
        element,
        children,
        AppResources.ResourceIds.visibilityView
    ).also {
        // jsoup hasText checks this element and its descendants and ignores whitespace-only text.
        // An element holding only spaces is therefore GONE and takes no layout space.
        it.visibility = if (element.hasText()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }.let {
        ParsingResult.BlockView(it, element)
    }
}

internal fun AndroidViewFactory.parseContainer(element: Element, children: List<ParsingResult>): ParsingResult {
    return ViewBuilders.verticalLayout(this, AppResources.ResourceIds.container).also { col ->
        children.blockViews.forEach { block ->
            col.addBlock(block)
        }
    }.let {
        ParsingResult.BlockView(it, element)
    }
}

internal fun AndroidViewFactory.parseHeading(element: Element, children: List<ParsingResult>): ParsingResult {
    return ViewBuilders.elementTextView(
        this,
        element,
        children,
        ElementAttributes.headingStyle(element)
    ).let {
        ParsingResult.BlockView(
            it,
            element,
            listOf(Spacing(bottom = 0))
        )
    }
}

internal fun AndroidViewFactory.parseStyledText(element: Element, children: List<ParsingResult>): ParsingResult {
    return ViewBuilders.elementTextView(this, element, children, ElementAttributes.styledTextStyle(element)).let {
        ParsingResult.BlockView(
            it,
            element,
            listOf(Spacing(bottom = 0))
        )
    }
}

/**
 * Parses an image; a zoom button opens the image in [ZoomActivity].
 */
internal fun AndroidViewFactory.parseImage(element: Element, children: List<ParsingResult>): ParsingResult {
    // The root frame holds the image, an overlay frame and a 52 dp zoom button pinned to the top
    // right with 12 dp margins.
    return ViewBuilders.frame(this, AppResources.ResourceIds.imageFrame)
        .also { root ->
            val image = ViewBuilders.image(this, AppResources.ResourceIds.imageView).also { root.addChild(it) }
            ViewBuilders.frame(this, AppResources.ResourceIds.imageOverlay).also { root.addOverlay(it) }
            ViewBuilders.image(this, AppResources.ResourceIds.imageZoomButton).also { img ->
                root.positionView(
                    img,
                    Gravity.TOP or Gravity.RIGHT,
                    52.dp(root.context),
                    52.dp(root.context),
                    marginTop = 12.dp(root.context),
                    marginRight = 12.dp(root.context)
                )
                // On click, the src attribute is read again and passed as the Intent data to
                // ZoomActivity.
                img.setOnClickListener {
                    with(Intent(root.context, ZoomActivity::class.java)) {
                        data = Uri.parse(element.attr("src"))
                        root.context.startActivity(this)
                    }
                }
            }

            val src = element.attr("src")
            // Coil loads src into the image view asynchronously, so this view is returned before
            // the picture appears.
            Coil.imageLoader(image.context).enqueue(
                ImageRequest
                    .Builder(image.context)
                    .data(src)
                    .target(image)
                    .build()
            )
        }
        .let { ParsingResult.BlockView(it, element) }
}

internal fun AndroidViewFactory.parseListItems(element: Element, children: List<ParsingResult>): ParsingResult {
    // deco gathers the ListItemMarker decorations of every block child, in child order. It passes
    // them up with a trailing Spacing so an enclosing parser can see the nested markers.
    val deco = ArrayList<ItemDecoration>()

    return ViewBuilders.verticalLayout(
        this,
        AppResources.ResourceIds.listItemLayout
    ).also { col ->
        ViewBuilders.buildTextViews(
            this,
            element,
            children,
            AppResources.ResourceIds.listItemText
        ) { col.appendView(it) }
        children.blockViews.forEach {
            col.addBlock(it)
            deco.addAll(it.decorations.filterIsInstance<ListItemMarker>())
        }
    }
        .also {
            // Only the last block child's bottom padding is set to 0; the first child's padding is
            // left as it is.
            children.blockViews.lastOrNull()?.view?.apply {
                setPadding(
                    paddingLeft,
                    paddingTop,
                    paddingRight,
                    0
                )
            }
        }
        .let {
            deco += Spacing(bottom = 0)

            ParsingResult.BlockView(
                it,
                element,
                deco
            )
        }
}

internal fun AndroidViewFactory.parseOrderedList(element: Element, children: List<ParsingResult>): ParsingResult {
    // deco collects this list's own markers, then the relabelled markers of nested lists, then
    // Spacing(bottom = 0).
    val deco = ArrayList<ItemDecoration>()

    return ViewBuilders.verticalLayout(
        this,
        ElementAttributes.orderedListStyle(element)
    ).also { col ->
        children.blockViews.mapIndexed { index, blockview ->
            ViewBuilders.horizontalLayout(this, AppResources.ResourceIds.orderedRow).also { row ->
                ViewBuilders.labelView(
                    this,
                    "${index + 1}.",
                    AppResources.ResourceIds.orderedNumber
                ).also {
                    // Numbering counts block children only and starts at 1. The second block view
                    // gets "2." whatever non-block children sit around it.
                    deco.add(ListMarker(it, index + 1))
                    row.addHeader(it)
                }
                row.addBlock(blockview)

                // Update the deco labels if we have sub-ordered numbers...
                blockview
                    .decorations
                    .filterIsInstance<ListMarker>()
                    .forEach {
                        // Markers from a nested ordered list are relabelled with this item's
                        // number. A nested marker with index 3 under the second item becomes
                        // "2.3".
                        it.label = "${index + 1}.${it.index}"
                        deco.add(it)
                    }
            }
        }.forEach { col.appendView(it) }
    }.let {
        deco.add(Spacing(bottom = 0))
        ParsingResult.BlockView(it, element, deco)
    }
}

internal fun AndroidViewFactory.parseLabeledBlock(element: Element, children: List<ParsingResult>): ParsingResult {
    // The text view is always built but is used only when there is no block child. Otherwise the
    // first block child's result is returned unchanged, still carrying its own element rather than
    // this one.
    return ViewBuilders.elementTextView(
        this,
        element,
        children,
        ElementAttributes.divStyle(element)
    ).let {
        /**
         * Try using the first `BlockView` as the parsed result.
         */
        children.blockViews.firstOrNull() ?: ParsingResult.BlockView(it, element)
    }
}

/**
 * Builds a spoiler: blocks marked `cons-block=content` are the content, the others are titles
 * that toggle the content. The open state is kept per depth in the factory.
 */
internal fun AndroidViewFactory.parseSpoiler(element: Element, children: List<ParsingResult>): ParsingResult {
    // depth is copied now because the click listener runs later, after the factory's counter has
    // moved on. The copy is the key for getState and putState, and every title in this spoiler
    // shares it.
    val currentDepth = depth
    return ViewBuilders.verticalLayout(
        this,
        AppResources.ResourceIds.spoilerLayout
    )
        .also {
            it.layoutTransition = LayoutTransition()
        }
        .also { col ->
            var spoilerContent: View? = null
            var spoilerTitle: SpoilerTextView? = null

            // A content block restores the open state, and is shown, only if a title came before
            // it. If content comes first, spoilerTitle is still null, nothing is restored and the
            // content is not appended at that point. The listener reads spoilerContent at click
            // time, so it also sees content set after the title.
            children.blockViews.forEach { block ->
                when (block.element.attr("cons-block")) {
                    "content" -> {
                        spoilerContent = block.view
                        spoilerTitle?.isOpen = getState(currentDepth) as Boolean? ?: false
                        if (spoilerTitle?.isOpen == true) col.appendView(spoilerContent)
                    }

                    else -> {
                        col.addCollapsible(block)

                        // Any block without cons-block set to content must be a SpoilerTextView,
                        // or this cast throws ClassCastException.
                        val title = block.view as SpoilerTextView

                        // Setup the swap on-click
                        title.setOnClickListener {
                            // Opening appends the content at the end of the column and closing
                            // removes it. The new state is saved under the copied key, so a later
                            // parse that reaches the same counter value restores it.
                            if (title.isOpen) {
                                col.removeView(spoilerContent)
                            } else {
                                col.appendView(spoilerContent)
                            }

                            title.isOpen = !title.isOpen
                            putState(currentDepth, title.isOpen)
                        }
                        spoilerTitle = title
                    }
                }
            }
        }
        .let {
            ParsingResult.BlockView(it, element)
        }
}
