package com.calvera.onlinex.model

/**
 * A bookmark that the document view proposes: its paragraph, name, the label (dst) before it and
 * the paragraphs from that label, and the labels that the paragraph carries.
 */
data class BookmarkDraft(
    val position: Position.Paragraph,
    val title: String,
    val dst: Int,
    val offset: Int,
    val labels: List<Int>,
)
