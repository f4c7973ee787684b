/*
 * Provides one stored composable with a RowScope receiver that shows the localized not-subscribed
 * bottom text with no padding.
 */
package com.calvera.app.main.ui.dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.calvera.app.R

/**
 * Uses the same string, color and style as onboardingLambda10 but has no padding, so it sits flush
 * in its row.
 */
internal val onboardingLambda3: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.not_subscribe_text_bottom),
        color = Color.f(),
        style = MaterialTheme.typography.p()
    )
}
