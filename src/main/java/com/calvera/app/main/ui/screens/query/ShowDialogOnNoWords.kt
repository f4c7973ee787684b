/*
 * Error handler that opens a dialog when loading finds no words.
 */
package com.calvera.app.main.ui.screens.query

import androidx.compose.runtime.MutableState

internal class ShowDialogOnNoWords(
    private val showDialog: MutableState<Boolean>
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // Any other throwable is ignored here, and the flag is only ever set to true, never reset.
        if (throwable is NoWordsException) setShowDialog(showDialog, true)
    }
}
