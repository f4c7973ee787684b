/*
 * Wraps ranges of appended text in link spans. The ClickableSpan calls refHandler with the Ref
 * parsed from the href, and typeOf turns that Ref into the annotation's type string.
 */
package com.calvera.news.html.a

import android.text.Annotation
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * Text with links: a tap on a link hands its Ref to the handler, and the "news-link-type"
 * annotation tells the renderers how to underline it.
 */
class NewsLinkBuilder(
    private val refHandler: (Ref) -> Unit,
    private val typefaces: Typefaces,
) : SpannableStringBuilder() {

    /**
     * Marks exactly the text that content appends, from the length before the call to the length
     * after it.
     */
    fun newsLink(uri: String, content: NewsLinkBuilder.() -> Unit): NewsLinkBuilder {
        val start = length
        content()
        link(uri, start, length)
        return this
    }

    /**
     * The href is parsed once here, not on each tap.
     */
    internal fun link(uri: String, start: Int, end: Int) {
        val ref = Ref.parse(uri)
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = refHandler(ref)

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ds.linkColor
                // The span's own underline is off, because link underlines are drawn by the
                // LinkRenderer classes.
                ds.isUnderlineText = false
                typefaces.line?.let { ds.typeface = it }
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSpan(Annotation("news-link-type", typeOf(ref)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    companion object {
        const val TYPE_DOC = "doc"

        /**
         * Anchors and articles share the "article" type. Only Doc gets TYPE_DOC, which
         * LinkRenderer paints in the doc colour.
         */
        fun typeOf(ref: Ref): String = when (ref) {
            is Ref.Doc -> TYPE_DOC
            is Ref.Article, is Ref.Anchor -> "article"
            is Ref.External -> "external"
            is Ref.Unavailable -> "unavailable"
        }
    }
}
