/*
 * Defines four stored composable lambdas with a RowScope receiver, which matches the content slot
 * type of Material 3 buttons and other row-based slots. They form two pairs with the same output.
 * Lambdas 1 and 3 show the enable-alerts title as white, centered, padded labelLarge text. Lambdas
 * 2 and 4 show the notification-settings label in labelLarge. Each is a top-level val, so the same
 * instance is passed on every recomposition.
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.calvera.app.R

/**
 * The padding is 16 dp horizontal and 10 dp vertical, and the text is forced to white. Centered
 * alignment only acts on wrapped lines within the Text's own bounds.
 */
internal val notificationsLambda1: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.title_enable_alerts),
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
        color = Color.White,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.labelLarge
    )
}

/**
 * No color is given, so the color comes from the labelLarge style or the surrounding content
 * color.
 */
internal val notificationsLambda2: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.notifications_settings),
        style = MaterialTheme.typography.labelLarge
    )
}

/**
 * Renders the same as notificationsLambda1 but is a separate instance.
 */
internal val notificationsLambda3: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.title_enable_alerts),
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
        color = Color.White,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.labelLarge
    )
}

/**
 * Renders the same as notificationsLambda2.
 */
internal val notificationsLambda4: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.notifications_settings),
        style = MaterialTheme.typography.labelLarge
    )
}
