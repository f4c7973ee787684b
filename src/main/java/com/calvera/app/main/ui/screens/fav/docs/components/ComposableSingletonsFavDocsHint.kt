package com.calvera.app.main.ui.screens.fav.docs.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.calvera.app.main.ui.theme.AppTheme

/**
 * Shared composable lambdas of the favourite documents hint.
 */
internal object ComposableSingletonsFavDocsHint {
  // Label of the hint's text button
  internal val hintButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(2131886330),
        color = AppTheme.buttonTextColor,
        fontSize = 14.sp,
    )
  }
}
