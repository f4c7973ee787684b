/*
 * Renders a clickable plain-text hint as one secondary-color text of up to four lines, cut with an
 * ellipsis past that.
 */
package com.calvera.app.main.ui.components

import com.calvera.onlinex.model.Hint

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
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
fun TextHint(hint: Hint.Text, onClick: () -> Unit) {
    // The Box fills only the width, unlike SmartHint's fillMaxSize, so its height follows the text
    // plus 12 dp of padding above and below; taps on that padding still count.
    Box(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = hint.text,
            color = AppTheme.secondaryColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 4,
            style = MaterialTheme.typography.titleSmall
        )
    }
}
