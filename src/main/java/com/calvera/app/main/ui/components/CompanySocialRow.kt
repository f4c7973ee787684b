/*
 * Draws rows of social-network logo buttons. Each button passes a fixed Social value to one shared
 * click handler. That handler defaults to openSocialApp from LocalNavigation, so any caller can
 * route taps elsewhere. CompanySocialRow shows four networks and EduSocialRow shows one, and both
 * build every button with SocialButton.
 */
package com.calvera.app.main.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.ripple
import androidx.compose.material3.Icon
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.calvera.app.R
import com.calvera.app.main.ui.navigation.Social
import com.calvera.app.main.ui.navigation.LocalNavigation

/**
 * Buttons appear left to right as VK, Telegram, OK and Zen. The default onClick is read from
 * LocalNavigation.current in the caller's composition whenever no handler is passed.
 */
@Composable
fun CompanySocialRow(
    modifier: Modifier = Modifier,
    onClick: (Social) -> Unit = LocalNavigation.current.openSocialApp,
) {
    // The 8dp gap applies only between buttons, and the caller's modifier styles the row, not the
    // individual buttons.
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier,
    ) {
        SocialButton(
            onClick = { onClick(Social.VK_COMPANY) },
            painter = painterResource(id = R.drawable.logo_vk),
            contentDescription = "ВКонтакте",
        )
        SocialButton(
            onClick = { onClick(Social.TELEGRAM) },
            painter = painterResource(id = R.drawable.logo_telegram),
            contentDescription = "Телеграм",
        )
        SocialButton(
            onClick = { onClick(Social.OK_COMPANY) },
            painter = painterResource(id = R.drawable.logo_ok),
            contentDescription = "Одноклассники",
        )
        SocialButton(
            onClick = { onClick(Social.ZEN) },
            painter = painterResource(id = R.drawable.logo_dzen),
            contentDescription = "Дзен",
        )
    }
}

/**
 * This row reuses the VK logo but sends Social.VK_EDU, so the same icon opens a different target
 * than in CompanySocialRow.
 */
@Composable
fun EduSocialRow(
    modifier: Modifier = Modifier,
    onClick: (Social) -> Unit = LocalNavigation.current.openSocialApp,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier,
    ) {
        SocialButton(
            onClick = { onClick(Social.VK_EDU) },
            painter = painterResource(id = R.drawable.logo_vk),
            contentDescription = "ВКонтакте",
        )
    }
}

/**
 * The ripple is unbounded with a 30dp radius, so it spreads past the logo's edges.
 * minimumInteractiveComponentSize keeps the touch target at least the Material minimum even when
 * the logo is smaller.
 */
@Composable
fun SocialButton(
    onClick: () -> Unit,
    painter: Painter,
    contentDescription: String,
) {
    // remember keeps one interaction source across recompositions, so a ripple in progress is not
    // reset.
    val interactionSource = remember { MutableInteractionSource() }

    // Logos keep their own colors, so no tint is applied
    Icon(
        painter = painter,
        contentDescription = contentDescription,
        modifier = Modifier
            .clickable(
                interactionSource,
                ripple(bounded = false, radius = 30.dp),
                onClick = onClick,
            )
            .minimumInteractiveComponentSize(),
        tint = Color.Unspecified,
    )
}
