/*
 * A DocumentPage whose positions list is filled, in the given order, from a list of
 * AccuratePosition values or from a single one.
 */
package com.calvera.app.doc.viewer.kitkat

import com.calvera.app.doc.viewer.AccuratePosition
import com.calvera.app.doc.viewer.DocumentPage

class VisiblePositions(positionList: List<AccuratePosition>) :
        DocumentPage() {

    constructor(position: AccuratePosition) : this(listOf(position))

    init {
        positions.addAll(positionList)
    }

    companion object {
        private val EMPTY: VisiblePositions = VisiblePositions(AccuratePosition.EMPTY)

        /**
         * Every call returns the same shared instance built from AccuratePosition.EMPTY.
         */
        fun getEmpty() = EMPTY
    }
}
