/*
 * Shows a LocalDate as one padded line of text inside a Box that takes the caller's modifier. The
 * wording comes from format, which gets the date, the year string resource, and whether the date's
 * year differs from the current one.
 */
package com.calvera.app.main.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calvera.app.R
import com.calvera.news.ui.format
import java.time.LocalDate

@Composable
fun Date(modifier: Modifier = Modifier, date: LocalDate) {
    Box(modifier = modifier) {
        // The flag checks against LocalDate.now() each time this recomposes, so it follows the
        // device clock and default time zone.
        Text(
            // The year is shown only for dates outside the current year
            text = format(
                date,
                stringResource(R.string.year),
                LocalDate.now().year != date.year
            ),
            modifier = Modifier
                .defaultMinSize(minHeight = 20.dp)
                .padding(
                    start = 16.dp,
                    top = 12.dp,
                    end = 8.dp,
                    bottom = 12.dp
                )
        )
    }
}
