/*
 * Draws a two-tab pill switcher for favorite documents and favorite news, with a rounded highlight
 * behind the chosen label. The selection lives in local state seeded from initialSelectedTabIndex.
 * A click on the other tab updates it and then calls onTabSwitched with no argument, so the caller
 * must track which tab is now active.
 */
package com.calvera.app.main.ui.screens.fav

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.calvera.app.R
import com.calvera.app.main.ui.theme.AppTheme

@Composable
fun FavSwitcher(
    initialSelectedTabIndex: Int = 0,
    containerColor: Color = Color(0xFFDBD5EF),
    selectedColor: Color = MaterialTheme.colorScheme.onSurface,
    onTabSwitched: () -> Unit
) {
    // remember has no key, so a later change of initialSelectedTabIndex does not reset the
    // selection after the first composition.
    var currentTabIndex by remember {
        mutableIntStateOf(initialSelectedTabIndex)
    }

    // The indicator is drawn at zIndex -1 so it sits behind the labels. It is inset 2dp inside the
    // 32dp row, with an 8dp corner that nests within the 10dp outer clip. The empty divider
    // removes the default underline, and it[currentTabIndex] needs the index to be 0 or 1.
    TabRow(
        selectedTabIndex = currentTabIndex,
        modifier = Modifier
            .height(32.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(containerColor),
        containerColor = containerColor,
        indicator = {
            Box(
                modifier = Modifier
                    .zIndex(-1f)
                    .tabIndicatorOffset(it[currentTabIndex])
                    .padding(2.dp)
                    .fillMaxHeight()
                    .clip(RoundedCornerShape(8.dp))
                    .background(selectedColor)
            )
        },
        divider = { }
    ) {
        // List order fixes the indices: 0 is documents, 1 is news.
        val tabs = listOf(
            stringResource(id = R.string.tab_favorite_docs),
            stringResource(id = R.string.tab_favorite_news)
        )
        tabs.forEachIndexed { index, title ->
            val selected = currentTabIndex == index
            // Text sets its own color, so the transparent selected content color does not hide the
            // label.
            Tab(
                selected = selected,
                onClick = {
                    if (!selected) {
                        // Only a click on the unselected tab changes state and notifies, so
                        // tapping the active tab never calls onTabSwitched.
                        currentTabIndex = index
                        onTabSwitched()
                    }
                },
                modifier = Modifier
                    .height(32.dp)
                    .clip(RoundedCornerShape(10.dp)),
                text = {
                    Text(
                        text = title,
                        color = AppTheme.textColor(),
                        style = MaterialTheme.typography.labelLarge
                    )
                },
                selectedContentColor = Color.Transparent,
                interactionSource = FavTabInteractionSource()
            )
        }
    }
}
