/*
 * Binds one hint to a click callback, so a no-argument click handler reports that hint.
 */
package com.calvera.app.main.ui.screens.query

import com.calvera.onlinex.model.Hint

internal class HintClickAction(
    private val onClick: (Hint) -> Unit,
    private val hint: Hint
) : () -> Unit {
    override fun invoke() = onClick(hint)
}
