/*
 * Keeps a mutable list of on-screen positions whose first and last entries mark the page's bounds.
 */
package com.calvera.app.doc.viewer

/**
 * The positions visible on screen, top to bottom.
 */
open class DocumentPage {
    val positions: MutableList<AccuratePosition?> = ArrayList()

    val firstPosition: AccuratePosition?
        get() = positions.firstOrNull()

    val lastPosition: AccuratePosition?
        get() = positions.lastOrNull()

    /**
     * start and end are null while positions is empty.
     */
    val start: AccuratePosition?
        get() = firstPosition

    val end: AccuratePosition?
        get() = lastPosition
}
