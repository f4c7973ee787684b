/*
 * Holds one stored composable lambda that shows the localized open-store string as Material 3 text
 * with the default style and color.
 */
package com.calvera.app.main.ui.dialogs

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calvera.app.R

internal val attentionRequiredLambda2: @Composable () -> Unit = {
    Text(text = stringResource(id = R.string.dialog_attention_required_open_store))
}
