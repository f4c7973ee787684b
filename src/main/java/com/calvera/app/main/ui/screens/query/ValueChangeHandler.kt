/*
 * Forwards each edited text field value to the caller's setter as it arrives.
 */
package com.calvera.app.main.ui.screens.query

import androidx.compose.ui.text.input.TextFieldValue

internal class OnValueChange(
    private val setText: (TextFieldValue) -> Unit
) : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) {
        // The whole TextFieldValue is passed on, so the cursor and selection are kept along with
        // the text.
        setText(value)
    }
}
