/*
 * Top bar menu button: invoking it with the open flag draws a 44dp round image that calls
 * onMenuClick when tapped. It shows a close icon while the menu is open and a burger icon
 * otherwise, and it fades as the top app bar collapses.
 */
package com.calvera.app.main.ui.screens.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.calvera.app.R

@OptIn(ExperimentalMaterial3Api::class)
internal class MenuButton(
    private val onMenuClick: () -> Unit,
    private val scrollBehavior: TopAppBarScrollBehavior
) : @Composable (Boolean) -> Unit {

    @Composable
    override fun invoke(isMenuOpened: Boolean) {
        drawMenuButton(isMenuOpened)
    }

    /**
     * Composable body for the menu button.
     */
    @Composable
    private fun drawMenuButton(isMenuOpened: Boolean) {
            // Modifier order matters: clip comes before clickable so the ripple stays inside the
            // 22dp-radius circle, and padding comes after clickable so the touch area is the full
            // 44dp while the icon draws in 32dp. Alpha follows 1 - collapsedFraction, so a bar
            // that is 0.25 collapsed gives 0.75.
            val menuButtonModifier = Modifier
                .width(44.dp)
                .height(44.dp)
                .clip(RoundedCornerShape(22.dp))
                .clickable(onClick = onMenuClick)
                .padding(6.dp)
                .alpha(1F - scrollBehavior.state.collapsedFraction)

            val menuButtonDrawable = painterResource(
                id = if (isMenuOpened) R.drawable.ic_insets_bottom_nav_close
                else R.drawable.ic_insets_bottom_nav_burger
            )

            Image(
                painter = menuButtonDrawable,
                contentDescription = "Открыть главное меню",
                modifier = menuButtonModifier
            )
    }

}
