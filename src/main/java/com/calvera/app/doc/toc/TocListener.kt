/*
 * Callbacks the contents adapter uses for selection and filter-state changes.
 */
package com.calvera.app.doc.toc

import com.calvera.app.daos.ContentsItemDao

interface TocListener {
    fun onContentItemSelected(contentsItem: ContentsItemDao)
    fun onListEmptyChanged(isEmpty: Boolean)
}
