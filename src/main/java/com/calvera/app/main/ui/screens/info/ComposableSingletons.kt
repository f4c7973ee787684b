/*
 * Keeps reusable composable lambdas for the info screen in one object, so each is created once and
 * shared by every caller.
 */
package com.calvera.app.main.ui.screens.info

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.calvera.app.main.ui.components.BottomTabBar
import com.calvera.app.main.ui.components.Tab

object ComposableSingletons {
    /**
     * Shows the bottom tab bar for Tab.Main, with no other arguments.
     */
    val bottomBar: @Composable () -> Unit = {
        BottomTabBar(Tab.Main)
    }

    /**
     * Draws nothing; it can fill a lazy list slot that needs no content.
     */
    val emptyItem: @Composable LazyItemScope.() -> Unit = {}

    // Chevron icon for an expandable section; the icon and description follow the expanded state
    val expandIcon: @Composable (Boolean) -> Unit = { expanded ->
        Image(
            painterResource(if (expanded) 2131165344 else 2131165348),
            if (expanded) "Скрыть" else "Раскрыть",
            Modifier.size(24.dp, 24.dp)
        )
    }
}
