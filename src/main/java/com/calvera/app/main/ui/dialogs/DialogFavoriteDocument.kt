/*
 * Draws one AlertDialog for whichever DialogState the view model currently holds, so only the view
 * model decides which step of the favourite-document flow is on screen. The action list leads
 * either to the rename field, through showDialog with the same value, or to delete. The rename
 * field ends in rename or hideDialog, and the delete confirmation ends in delete with confirm =
 * false or hideDialog. Hidden draws nothing.
 */
package com.calvera.app.main.ui.dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.calvera.app.R
import com.calvera.app.main.ui.tools.graphViewModel

/**
 * The favourite document dialog: the actions on a document or bookmark (rename, delete), the
 * rename field, and the confirmation of a delete.
 */
@Composable
fun dialogFavoriteDocument(
    isExpanded: Boolean,
    viewModel: PromptFavoriteDocumentViewModel = graphViewModel(),
) {
    // collectAsState recomposes the dialog on each new state. The when below switches on a local
    // copy so that each branch can use the smart-cast subtype.
    val state by viewModel.state.collectAsState()
    when (val current = state) {
        is DialogState.Hidden -> {}
        is DialogState.Items -> AlertDialog(
            onDismissRequest = viewModel::hideDialog,
            title = { Text(current.title, maxLines = current.maxTitleLines, overflow = TextOverflow.Ellipsis) },
            text = {
                Column {
                    // Rename does not act yet: it asks the view model to show the rename field for
                    // the same value.
                    TextButton(onClick = { viewModel.showDialog(current.value) }) {
                        Text(stringResource(R.string.dialog_rename))
                    }
                    // Delete from the action list leaves confirm at its default. The confirmation
                    // dialog below passes confirm = false explicitly.
                    TextButton(onClick = { viewModel.delete(current.value) }) {
                        Text(stringResource(R.string.dialog_delete_button_title))
                    }
                }
            },
            confirmButton = {},
        )
        is DialogState.Dialog -> {
            // Keyed on current, so the typed text starts again from the title whenever a new
            // Dialog state arrives, and it survives recomposition otherwise.
            var name by remember(current) { mutableStateOf(current.title) }
            // The confirm button is disabled for an empty or whitespace-only name, so rename never
            // gets one from this field. The field is single-line unless isExpanded is true.
            AlertDialog(
                onDismissRequest = viewModel::hideDialog,
                title = { Text(stringResource(R.string.dialog_favorite_document_title)) },
                text = { OutlinedTextField(value = name, onValueChange = { name = it }, singleLine = !isExpanded) },
                confirmButton = {
                    TextButton(onClick = { viewModel.rename(current.value, name) }, enabled = name.isNotBlank()) {
                        Text(stringResource(R.string.dialog_rename))
                    }
                },
                dismissButton = {
                    TextButton(onClick = viewModel::hideDialog) { Text(stringResource(R.string.cancel)) }
                },
            )
        }
        is DialogState.Confirm -> AlertDialog(
            onDismissRequest = viewModel::hideDialog,
            title = { Text(current.title, maxLines = current.maxTitleLines, overflow = TextOverflow.Ellipsis) },
            text = { Text(stringResource(R.string.dialog_favorite_document_delete_info_message)) },
            confirmButton = {
                TextButton(onClick = { viewModel.delete(current.value, confirm = false) }) {
                    // Confirming calls delete with confirm = false. Cancel and dismissal only hide
                    // the dialog.
                    Text(stringResource(R.string.dialog_delete_button_title))
                }
            },
            dismissButton = {
                TextButton(onClick = viewModel::hideDialog) { Text(stringResource(R.string.cancel)) }
            },
        )
    }
}
