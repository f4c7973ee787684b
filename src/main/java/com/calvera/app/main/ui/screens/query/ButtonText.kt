/*
 * Renders a fixed button label as a composable row slot: the text and colour are captured at
 * construction, and each call draws them in the theme's labelLarge style.
 */
package com.calvera.app.main.ui.screens.query

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal class ButtonText(
    private val buttonText: String,
    private val buttonTextColor: Color
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(rowScope: RowScope) {
        Text(
            text = buttonText,
            color = buttonTextColor,
            style = MaterialTheme.typography.labelLarge
        )
    }
}
