/*
 * Shows the reference info as a lazy list of collapsible groups. The view model supplies the
 * groups and a map from group index to expanded flag. A tap on a header writes a new map into
 * expandedState, and recomposition then adds or drops that group's item rows. A tap on an item
 * asks the view model for an action and navigates only when one comes back. The view model is
 * refreshed whenever InternetAvailableEffect calls back.
 */
package com.calvera.app.main.ui.screens.info

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calvera.app.R
import com.calvera.app.main.ui.components.MediumTopAppBar
import com.calvera.app.main.ui.navigation.LocalNavigation
import com.calvera.app.main.ui.theme.AppColors
import com.calvera.app.main.ui.tools.InternetAvailableEffect
import com.calvera.app.main.ui.tools.graphViewModel

/**
 * The reference info: its sections, each opened or closed by a tap on its title (the first one
 * open at the start); an item opens what its action names.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InfoScreen(model: InfoScreenViewModel = graphViewModel()) {
    // Both flows are collected, so a new group list or a new expanded map recomposes the list.
    val info by model.infoState.collectAsState()
    val expanded by model.expandedState.collectAsState()
    val navigation = LocalNavigation.current
    // Passed to the Scaffold through nestedScroll, so the medium top bar collapses as the list
    // scrolls.
    val topBarScrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()

    Scaffold(
        modifier = Modifier.nestedScroll(topBarScrollBehavior.nestedScrollConnection),
        topBar = {
            MediumTopAppBar(
                scrollBehavior = topBarScrollBehavior,
                title = stringResource(R.string.card_header_important_info)
            )
        },
        bottomBar = ComposableSingletons.bottomBar
    ) { innerPadding ->
        LazyColumn(modifier = Modifier.padding(innerPadding).fillMaxSize()) {
            // Group positions, not group identities, key both the expanded map and the item keys,
            // so an open state belongs to a position in the list.
            info.groups.forEachIndexed { index, group ->
                val isExpanded = expanded[index] == true
                // The "group-" prefix keeps header keys apart from item keys, which have the form
                // index-id.
                item(key = "group-$index") {
                    // A missing map entry counts as closed. The click builds a new map with this
                    // index flipped; because the new map is not equal to the old one, the flow
                    // takes it as a new value.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { model.expandedState.value = expanded + (index to !isExpanded) }
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(text = group.title, modifier = Modifier.weight(1f), color = AppColors.text)
                        ComposableSingletons.expandIcon(isExpanded)
                    }
                }
                if (isExpanded) {
                    // Item keys combine the group index with the item id, so equal ids in
                    // different groups stay distinct.
                    items(group.items, key = { "$index-${it.id}" }) { infoListItem ->
                        Text(
                            text = infoListItem.title,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { model.openInfoItem(infoListItem)?.let(navigation.navByAction) }
                                .padding(start = 32.dp, end = 16.dp, top = 12.dp, bottom = 12.dp),
                            color = AppColors.text
                        )
                    }
                }
            }
        }
    }

    // The callback's argument is ignored; each call only refreshes the view model.
    InternetAvailableEffect { _ ->
        model.refresh()
    }
}
