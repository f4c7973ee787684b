@file:JvmName("MainScreenKt")

package com.calvera.app.main.ui.screens.main

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.calvera.app.main.ui.components.SectionCard
import com.calvera.app.main.ui.navigation.LocalNavigation
import com.calvera.app.main.ui.theme.listItemTextColor
import com.calvera.app.main.ui.tools.guarded
import com.calvera.onlinex.model.CodexListItem

@Composable
private fun CodexCard(
    modifier: Modifier = Modifier,
    vm: CodexCardViewModel = hiltViewModel(),
) {
    // Collected as state, so every new list from the view model recomposes the card.
    val codexListItems by vm.codexListItems.collectAsState()
    val nav = LocalNavigation.current
    SectionCard(
        modifier,
        stringResource(2131886173),
        stringResource(2131886121),
        // The header click goes through the navigation's guard before reaching the view model.
        guarded(vm::onCardHeaderSelected, LocalNavigation.current.clickGuard),
        painterResource(2131165494),
        "Все кодексы",
    ) {
        // Item taps call the view model directly, without the click guard used for the header, and
        // pass the navigation read during composition.
        CodexColumn(codexListItems) { codexListItem -> vm.onCodexSelected(codexListItem, nav) }
    }
}

@Composable
private fun CodexColumn(
    codexListItems: List<CodexListItem>,
    onClick: (CodexListItem) -> Unit,
) {
    Column {
        // Items keep the list's order; an empty list leaves the card with only its header.
        codexListItems.forEach { codexListItem ->
            CodexListItem(codexListItem, onClick = { onClick(codexListItem) })
        }
    }
}

@Composable
private fun CodexListItem(
    codexListItem: CodexListItem,
    onClick: () -> Unit,
) {
    // The click area spans the full row width, not just the text.
    Box(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Text(
            text = codexListItem.title,
            modifier = Modifier.padding(start = 56.dp, top = 12.dp, end = 16.dp, bottom = 12.dp),
            color = listItemTextColor,
            style = MaterialTheme.typography.c(),
        )
    }
}
