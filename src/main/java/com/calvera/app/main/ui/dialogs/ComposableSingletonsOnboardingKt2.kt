/*
 * Provides one stored composable with a RowScope receiver that shows the localized subscribe
 * bottom text with 25 dp horizontal and 5 dp vertical padding.
 */
package com.calvera.app.main.ui.dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calvera.app.R

/**
 * Matches onboardingLambda10 in padding, color and style; only the string resource differs.
 */
internal val onboardingLambda2: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.subscribe_text_bottom),
        modifier = Modifier.padding(horizontal = 25.dp, vertical = 5.dp),
        color = Color.f(),
        style = MaterialTheme.typography.p()
    )
}
