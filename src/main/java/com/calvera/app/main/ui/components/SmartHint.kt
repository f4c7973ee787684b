/*
 * Renders a clickable smart hint as a padded column of up to two texts, the title in the primary
 * color and the description in the secondary color, 4 dp apart. Each text is shown only when it is
 * non-empty, so a hint with both fields empty still leaves a clickable area.
 */
package com.calvera.app.main.ui.components

import com.calvera.onlinex.model.Hint

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.calvera.app.main.ui.theme.AppTheme

@Composable
fun SmartHint(hint: Hint.Smart, onClick: () -> Unit) {
    // clickable comes before padding, so taps on the padded margin also fire onClick, and
    // fillMaxSize takes all the space the parent allows.
    Column (
        modifier = Modifier.clickable(onClick = onClick).fillMaxSize().padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // The two-line cap with ellipsis keeps a long title from pushing the description out.
        if (hint.title.isNotEmpty()) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = hint.title,
                color = AppTheme.primaryColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.titleSmall
            )
        }

        if (hint.description.isNotEmpty()) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = hint.description,
                color = AppTheme.secondaryColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
