/*
 * Maps a list position to a content type by looking up the hint at that position and applying the
 * given function.
 */
package com.calvera.app.main.ui.screens.query

import com.calvera.onlinex.model.Hint

class HintContentType(
    private val contentType: (Hint) -> Any?,
    private val items: List<Hint>
) : (Int) -> Any? {
    /**
     * A position outside the list makes the lookup throw.
     */
    override fun invoke(position: Int): Any? = contentType(items[position])
}
