/*
 * Shows a confirmation dialog for clearing history while the view model's prompt-visible flag is
 * true. Dismissing calls hidePrompt and confirming calls clearHistory; this code does not hide the
 * prompt itself after a confirm.
 */
package com.calvera.app.main.ui.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import com.calvera.app.main.ui.tools.graphViewModel
import com.calvera.app.R

@Composable
fun DialogClearHistory(model: PromptClearHistoryViewModel = graphViewModel()) {
    // collectAsState recomposes on each emitted value, so the dialog appears or disappears as the
    // flag changes.
    val promptVisible by model.promptVisibleState.collectAsState()
    if (promptVisible) {
        DialogClearHistoryAlert(
            onDismissRequest = { model.hidePrompt() },
            onConfirmButton = { model.clearHistory() }
        )
    }
}

@Composable
fun DialogClearHistoryAlert(onDismissRequest: () -> Unit, onConfirmButton: () -> Unit) {
    // Back press, tapping outside and the deny button all go to onDismissRequest, so they behave
    // the same. No title is set, only body text.
    AlertDialog(
        onDismissRequest = { onDismissRequest() },
        confirmButton = {
            Button(onClick = { onConfirmButton() }, content = {
                Text(text = stringResource(id = R.string.clear_history_confirm))
            })
        },
        dismissButton = {
            Button(onClick = { onDismissRequest() }, content = {
                Text(text = stringResource(id = R.string.clear_history_deny))
            })
        },
        text = { Text(text = stringResource(id = R.string.clear_history_dialog_text)) }
    )
}
