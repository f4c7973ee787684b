package com.calvera.app.main.ui.screens.main

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import com.calvera.app.R
import com.calvera.app.main.ui.theme.LightPrimary
import com.calvera.app.main.ui.theme.myColorOnSurface

/**
 * isExpanded only changes the padding, for example 20.dp or 12.dp before the logo.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CollapsibleToolbar(
    showMenu: Boolean,
    isExpanded: Boolean,
    scrollBehavior: TopAppBarScrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(),
    onMenuClick: () -> Unit = {}
) {
    // Both container colours are the same, so the bar does not change colour on scroll. The logo's
    // alpha is 1 minus collapsedFraction: 0.25 collapsed gives 0.75 opacity.
    CenterAlignedTopAppBar(
        scrollBehavior = scrollBehavior,
        title = {},
        navigationIcon = {
            // The logo fades out as the toolbar collapses
            Image(
                painter = painterResource(R.drawable.app_logo_white),
                contentDescription = "ПравоИнфо",
                modifier = Modifier
                    .padding(start = if (isExpanded) 20.dp else 12.dp, top = if(isExpanded) 8.dp else 0.dp)
                    .alpha(1.0f - scrollBehavior.state.collapsedFraction)
            )
        },
        actions = {
            Box(
                modifier = Modifier
                    .height(44.dp)
                    .padding(top = if(isExpanded) 8.dp else 0.dp, end = if(isExpanded) 12.dp else 4.dp)
            ) {
                // Cross-fade the menu icon when showMenu changes
                Crossfade(targetState = showMenu, label = "changeMenuIcon") {
                    MenuIconButton(onMenuClick)
                }
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = LightPrimary,
            scrolledContainerColor = LightPrimary
        ),
    )
}

@Composable
private fun DropdownMenuItemContent(
    text: String,
    icon: Painter
) {
    // clearAndSetSemantics drops the icon's and the text's own semantics, so screen readers
    // announce the row once, as the text.
    Row(modifier = Modifier
        .padding(horizontal = 2.dp)
        .clearAndSetSemantics { contentDescription = text },
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This description is cleared by the parent row and never reaches accessibility services.
        Image(
            icon,
            contentDescription = text
        )
        // weight(1f) gives the text all width left after the icon and the 8.dp gap, so long labels
        // wrap rather than push the icon out.
        Text(
            text,
            modifier = Modifier.weight(1f),
            color = myColorOnSurface,
            style = MaterialTheme.typography.c()
        )
    }
}
