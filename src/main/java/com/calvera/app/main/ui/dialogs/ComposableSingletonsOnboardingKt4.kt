/*
 * Provides a second stored composable with a RowScope receiver that shows the localized subscribe
 * label.
 */
package com.calvera.app.main.ui.dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calvera.app.R
import com.calvera.app.main.ui.theme.AppTheme

/**
 * Matches onboardingLambda1 in text, color and style but is a separate instance.
 */
internal val onboardingLambda4: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.label_subscribe),
        color = AppTheme.textButtonColor(),
        style = MaterialTheme.typography.c()
    )
}
