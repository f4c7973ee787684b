/*
 * Sends the captured field text to the button callback when the button is clicked.
 */
package com.calvera.app.main.ui.screens.query

import androidx.compose.ui.text.input.TextFieldValue

internal class OnButtonClicked(
    private val onButtonClick: (String) -> Unit,
    private val text: TextFieldValue
) : () -> Unit {

    override fun invoke() {
        // Only the plain string is passed on, without the selection or composition.
        onButtonClick(text.text)
    }
}
