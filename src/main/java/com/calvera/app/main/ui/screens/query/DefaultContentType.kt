/*
 * Supplies a content type for lazy list items and returns null for every item.
 */
package com.calvera.app.main.ui.screens.query

object DefaultContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
