/*
 * Notified when a page is selected; the page may be null.
 */
package com.calvera.app.doc.viewer

interface ZoneListener {
    fun onPageSelected(page: DocumentPage?)
}
