/*
 * Shows a confirmation dialog for removing a favorite news item, driven by the view model's state
 * flow. While that state is Visible, the private alert composable shows the item's title.
 * Confirming passes the item's value to delete with false, and both dismiss paths call hideDialog.
 */
package com.calvera.app.main.ui.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import com.calvera.app.main.ui.tools.graphViewModel
import com.calvera.app.R

@Composable
fun DialogFavoriteNews(
    viewModel: PromptFavoriteNewsViewModel = graphViewModel()
) {
    // Only a Visible state draws the dialog, and the smart cast gives access to its value and
    // title; any other state renders nothing, so the dialog leaves composition once the flow emits
    // something else.
    when (val favorite = viewModel.state.collectAsState().value) {
        is DialogState.Visible -> DeleteFavoriteNewsAlertDialog(
            onDismissRequest = {
                viewModel.hideDialog()
            },
            onConfirmButton = {
                viewModel.delete(favorite.value, false)
            },
            text = favorite.title
        )
        else -> {}
    }
}

@Composable
private fun DeleteFavoriteNewsAlertDialog(
    onDismissRequest: () -> Unit,
    onConfirmButton: () -> Unit,
    text: String
) {
    // Tapping outside, pressing back and the negative button all share one callback.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            TextButton(
                onClick = onConfirmButton
            ) {
                Text(stringResource(R.string.delete_favorite_news_prompt_positive))
            }
        },
        dismissButton = {
            TextButton(
                onClick = onDismissRequest
            ) {
                Text(stringResource(R.string.delete_favorite_news_prompt_negative))
            }
        },
        title = { Text(stringResource(R.string.delete_favorite_news_prompt_title)) },
        text = { Text(stringResource(R.string.delete_favorite_news_prompt_message, text)) }
    )
}
