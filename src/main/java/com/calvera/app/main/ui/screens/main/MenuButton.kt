package com.calvera.app.main.ui.screens.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.calvera.app.R

internal class MenuButton(
    private val onMenuClick: () -> Unit,
    private val scrollBehavior: TopAppBarScrollBehavior
) : (Boolean, Composer, Int) -> Unit {

    override fun invoke(isMenuOpened: Boolean, composer: Composer, changed: Int) {
        drawMenuButton(isMenuOpened, composer, changed)
    }

    /**
     * Composable body for the menu button, driven by the changed flags passed in with the
     * composer.
     */
    private fun drawMenuButton(isMenuOpened: Boolean, composer: Composer, changed: Int) {
        var scoped = changed
        // Mark whether the menu state differs from the previous composition
        if ((scoped and 0xE) == 0) {
            scoped = scoped or (if (composer.changed(isMenuOpened)) 4 else 2)
        }
        // Skips only when the masked flags equal 0x12 and the composer allows skipping. For
        // example 0x12 skips, but 0x14 (menu state changed) gives 0x14 and 0x5B = 0x10 and
        // redraws.
        val skipping = (scoped and 0x5B) == 0x12 && composer.skipping
        if (skipping) composer.skipToGroupEnd()
        else {
            if (isTraceInProgress())
                traceEventStart(
                    333913963,
                    scoped,
                    -1,
                    "com.calvera.app.main.ui.screens.main.CollapsibleToolbar.<anonymous>.<anonymous>.<anonymous> (MainScreen.kt:1151)"
                )

            // 22.dp is half of 44.dp, so the clip is a circle. Clip comes before clickable so the
            // ripple stays inside it. Padding comes after, so the whole 44.dp stays touchable
            // while the image is inset to 32.dp.
            val menuButtonModifier = Modifier
                .width(44.dp)
                .height(44.dp)
                .clip(RoundedCornerShape(22.dp))
                .clickable(onClick = onMenuClick)
                .padding(6.dp)
                .alpha(1F - scrollBehavior.state.b())

            val menuButtonDrawable = painterResource(
                id = if (isMenuOpened) R.drawable.ic_insets_bottom_nav_burger
                else R.drawable.ic_insets_bottom_nav_close
            )

            Image(
                painter = menuButtonDrawable,
                contentDescription = "Открыть главное меню",
                modifier = menuButtonModifier
            )

            if (isTraceInProgress()) traceEventEnd()
        }
    }

}
