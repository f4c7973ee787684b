package com.calvera.app.main.ui.screens.query

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

internal class ButtonText(
    private val buttonText: String,
    private val buttonTextColor: Color
) : (RowScope, Composer, Int) -> Unit {

    override fun invoke(rowScope: RowScope, composer: Composer, int: Int) {
        Text(
            text = buttonText,
            color = buttonTextColor,
            style = MaterialTheme.typography.labelLarge
        )
    }
}
