/*
 * Draws a clickable violet surface with rounded corners and centers the caller's content in a row
 * inside it. The surface handles clicks, and the semantics block adds the button role. Nested
 * providers make the content white and give it the label text style.
 */
package com.calvera.app.main.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.calvera.app.main.ui.theme.ButtonViolet

@Composable
fun VioletButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) {
    Surface(
        onClick = onClick,
        modifier = modifier.semantics(mergeDescendants = false) {
            setButtonRole(this)
        },
        shape = RoundedCornerShape(3.dp),
        color = ButtonViolet,
    ) {
        // White replaces the content color Surface would otherwise derive from ButtonViolet, so
        // text and icons inside stay white.
        CompositionLocalProvider(
            value = LocalContentColor provides Color.White,
        ) {
            ProvideTextStyle(value = MaterialTheme.typography.labelLarge) {
                // The row, not the surface, fixes the size at 110 by 36 dp, and the content is
                // centered both ways inside it.
                Row(
                    modifier = Modifier
                        .size(width = 110.dp, height = 36.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                    content = content
                )
            }
        }
    }
}
