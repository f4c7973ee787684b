package com.calvera.app.main.ui.screens.fav.docs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calvera.app.main.ui.theme.dividerColor

// One-pixel divider row for the favorites list.
internal val favoriteDocsDivider: @Composable LazyItemScope.() -> Unit = {
    Box(
        Modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(dividerColor),
    )
}
