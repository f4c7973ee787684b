/*
 * Runs as a suspend block in a coroutine scope and asks the view model to load the text held by
 * the captured edit value.
 */
package com.calvera.app.main.ui.screens.query

import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope

internal class LoadEditQuery(
    private val vm: QueryScreenViewModel,
    private val editQuery: TextFieldValue
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The text comes from the value captured at construction, not from any later edit.
        vm.load(editQuery.text)
    }
}
