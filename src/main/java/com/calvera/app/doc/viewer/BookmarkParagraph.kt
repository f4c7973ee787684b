package com.calvera.app.doc.viewer

/**
 * A place in the document as the page script reports it: the bookmark name, the dst anchor,
 * the labels, the offset from dst and the paragraph id ("p12"). Destructuring gives name, dst,
 * offset and paragraph id.
 */
class BookmarkParagraph(
    val bookmarkName: String,
    val dst: String,
    val labels: Array<String>,
    val offset: Int,
    val par: String
) {
    val paragraph: String
        get() = par

    /**
     * The numeric labels, the source indexes that a destination finder maps.
     */
    val labelNumbers: ArrayList<Int>
        get() = ArrayList(labels.mapNotNull { it.toIntOrNull() })

    operator fun component1() = bookmarkName

    operator fun component2() = dst

    operator fun component3() = offset

    operator fun component4() = par
}
