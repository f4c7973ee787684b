/*
 * Shows an alert about a metered network while the view model's visible flag is true. Confirming
 * or dismissing from outside only calls dismissDialog. The negative button calls dismissDialog and
 * then runs popBackStack from the navigation composition local.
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
import com.calvera.app.main.ui.navigation.LocalNavigation
import com.calvera.app.main.ui.tools.then

@Composable
fun DialogMeteredNetwork(
    vm: PromptMeteredNetworkViewModel = graphViewModel()
) {
    // collectAsState recomposes when the flag changes, so a false value removes the dialog from
    // composition.
    if (vm.visibleState.collectAsState().value) {
        // Dismissing from outside or by back press matches the positive button: it hides the
        // dialog without popping the back stack.
        AlertDialog(
            onDismissRequest = { vm.dismissDialog() },
            confirmButton = {
                TextButton(
                    onClick = { vm.dismissDialog() }
                ) {
                    Text(stringResource(R.string.network_metered_dialog_positive_button))
                }
            },
            dismissButton = {
                TextButton(
                    // Dismiss first, then run the action supplied by the navigation local
                    onClick = { vm.dismissDialog() }.then(LocalNavigation.current.popBackStack)
                ) {
                    Text(stringResource(R.string.network_metered_dialog_negative_button))
                }
            },
            text = {
                Text(text = stringResource(R.string.network_metered_dialog_text))
            }
        )
    }
}
