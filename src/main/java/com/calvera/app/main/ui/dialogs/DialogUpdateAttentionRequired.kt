/*
 * Shows a one-button alert while the view model's state is Due and the user has not dismissed it
 * before. Dismissing sets a remembered flag, which hides the dialog at once, and a stored
 * preference, which keeps it hidden in later compositions.
 */
package com.calvera.app.main.ui.dialogs

import com.calvera.onlinex.model.AttentionState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.calvera.app.main.ui.tools.graphViewModel

import com.calvera.app.R
import com.calvera.stat.flurry.AdditionalEvents

@Composable
fun DialogUpdateAttentionRequired(
  viewModel: PromptUpdateAttentionRequiredViewModel = graphViewModel(),
) {
  val state by viewModel.state.collectAsState()
  // The preference is read once, on first composition, and later preference changes are not
  // observed.
  val isDismissed = remember { mutableStateOf(PromptUpdateAttentionRequiredPreferences.dismissed) }
  // Returning here means the logging effect below runs only when the dialog actually appears.
  if (state !is AttentionState.Due || isDismissed.value)
    return
  // With a constant key, the event logs once each time the dialog enters composition, not on every
  // recomposition.
  LaunchedEffect(true) { AdditionalEvents.logUserCriticalUpdateDialog() }
  UpdateAttentionRequiredAlertDialog(
    onDismissRequest = {
      // The dismissal is persisted so the dialog is not shown again
      isDismissed.value = true
      PromptUpdateAttentionRequiredPreferences.dismissed = true
    },
  )
}

@Composable
private fun UpdateAttentionRequiredAlertDialog(
  onDismissRequest: () -> Unit = {},
) {
  // Back, outside taps and OK all use one callback, so each of them persists the dismissal.
  AlertDialog(
    onDismissRequest = onDismissRequest,
    confirmButton = {
      Button(
        onClick = onDismissRequest,
        content = { Text("OK") },
      )
    },
    text = { Text(text = stringResource(R.string.update_attention_required_message), softWrap = true) },
  )
}
