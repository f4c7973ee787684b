/*
 * Lays out one onboarding page as a horizontally centred column: the picture on top, then the
 * title and the description, both taken from string resources, centred and in the theme's text
 * colour.
 */
package com.calvera.app.main.ui.dialogs

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.calvera.app.main.ui.theme.AppTheme

/**
 * One page of the onboarding pager: its picture, title and description.
 */
@Composable
fun OnboardingPage(
    page: Int,
    @DrawableRes imageRes: Int,
    @StringRes titleRes: Int,
    @StringRes descRes: Int,
) {
    // Fills the width, with 24dp at the sides and 56dp at the top and no bottom padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 24.dp, top = 56.dp, end = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title string also serves as the picture's content description.
        Image(
            painter = painterResource(imageRes),
            contentDescription = stringResource(titleRes),
            // The picture gives way when the page is short, so the texts keep their room
            modifier = Modifier.weight(1f, fill = false),
        )
        // 24dp separates the title from the picture. headlineSmall sets it above the description
        // in size.
        Text(
            text = stringResource(titleRes),
            modifier = Modifier.padding(top = 24.dp),
            color = AppTheme.textColor(),
            style = MaterialTheme.typography.headlineSmall,
            textAlign = TextAlign.Center,
        )
        // The description sits 12dp under the title in bodyLarge and is centred, so its wrapped
        // lines line up under the title.
        Text(
            text = stringResource(descRes),
            modifier = Modifier.padding(top = 12.dp),
            color = AppTheme.textColor(),
            style = MaterialTheme.typography.bodyLarge,
            textAlign = TextAlign.Center,
        )
    }
}
