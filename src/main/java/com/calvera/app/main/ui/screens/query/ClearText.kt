/*
 * Clears a text field by passing an empty TextFieldValue to the caller's setter.
 */
package com.calvera.app.main.ui.screens.query

import androidx.compose.ui.text.input.TextFieldValue

internal class ClearText(
    private val setText: (TextFieldValue) -> Unit
) : () -> Unit {
    override fun invoke() {
        // The new value has empty text and the default selection at position zero, which drops the
        // old cursor and selection.
        setText(TextFieldValue(""))
    }
}
