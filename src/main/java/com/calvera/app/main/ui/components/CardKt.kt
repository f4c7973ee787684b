/*
 * Draws a card whose width is kept between 360 and 600 dp, with a shadow and a background, a
 * clickable header row, and caller-supplied content below it. Card builds the outer box and column
 * and passes the icon and both strings to CardHeader, which lays them out in one row. The header's
 * click action and its spoken label come from Card's parameters.
 */
package com.calvera.app.main.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.calvera.app.main.ui.theme.AppTheme
import com.calvera.app.main.ui.tools.boxShadow

@Composable
fun Card(
    modifier: Modifier = Modifier,
    name: String,
    all: String,
    onHeaderClick: () -> Unit = {},
    icon: Painter,
    contentDescription: String,
    content: @Composable () -> Unit,
) {
    // Modifiers apply in order, so the caller's modifier comes first and the width limits, shadow
    // and background are added after it.
    Box(modifier = modifier
        .widthIn(min = 360.dp, max = 600.dp)
        .boxShadow(
            color = Color.Black.copy(alpha = 0.08f),
            offset = DpOffset(1.dp, 0.dp),
            shape = RoundedCornerShape(10.dp),
            clip = true,
        )
        .background(AppTheme.cardBackgroundColor())
    ) {
        Column(
            modifier = Modifier.padding(vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // clearAndSetSemantics drops the semantics of the header's children, so accessibility
            // services announce only contentDescription, not the image's name or the two texts,
            // for the whole clickable row.
            CardHeader(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onHeaderClick)
                    .clearAndSetSemantics { this.contentDescription = contentDescription },
                icon = icon,
                name = name,
                all = all
            )
            // Content follows the header with the column's 8 dp spacing but gets no horizontal
            // padding here, so its side insets are the caller's to set.
            content()
        }
    }
}

@Composable
private fun CardHeader(
    modifier: Modifier = Modifier,
    icon: Painter,
    name: String,
    all: String,
) {
    Box(modifier = modifier) {
        Row(modifier = Modifier
            .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When shown through Card, this image's contentDescription is hidden by the header's
            // cleared semantics.
            Image(
                painter = icon, contentDescription = name,
                modifier = Modifier.padding(vertical = 8.dp)
            )
            Spacer(modifier = Modifier.size(16.dp))
            // weight(1f) gives the title all the width left after the icon and spacer, which
            // pushes the all text to the row's trailing edge.
            Text(
                text = name, style = MaterialTheme.typography.titleMedium,
                color = AppTheme.titleTextColor(),
                modifier = Modifier
                    .padding(vertical = 8.dp)
                    .weight(1f)
            )
            Text(
                text = all, style = MaterialTheme.typography.bodyMedium,
                color = AppTheme.secondaryTextColor()
            )
        }

    }
}
