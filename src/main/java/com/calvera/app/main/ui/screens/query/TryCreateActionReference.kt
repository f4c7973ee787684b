/*
 * Wraps the view model's tryCreateActionFromUserInput as a plain function from input text to its
 * result.
 */
package com.calvera.app.main.ui.screens.query

internal class TryCreateActionReference(
    private val receiver: QueryScreenViewModel
) : (String) -> Any? {
    override fun invoke(text: String): Any? = receiver.tryCreateActionFromUserInput(text)
}
