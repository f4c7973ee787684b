@file:JvmName("MainScreenKt")

package com.calvera.app.main.ui.screens.main

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.calvera.app.R
import com.calvera.app.main.ui.components.Card
import com.calvera.app.main.ui.navigation.LocalNavigator
import com.calvera.app.main.ui.theme.ListItemTextColor
import com.calvera.app.main.ui.tools.thenAccept

@Composable
private fun TutorialListItem(
    onClick: () -> Unit,
) {
    // The width-filling box makes the whole row the tap target, not just the text.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                onClick = onClick
            )
    ) {
        Text(
            text = stringResource(R.string.main_tutorial_name),
            modifier = Modifier.padding(
                start = 56.dp,
                top = 12.dp,
                end = 16.dp,
                bottom = 12.dp
            ),
            style = MaterialTheme.typography.titleMedium,
            color = ListItemTextColor
        )
    }
}

@Composable
private fun TutorialsCard(
    modifier: Modifier = Modifier,
    vm: TutorialsCardViewModel = viewModel<TutorialsCardViewModel>()
) {
    val title = stringResource(R.string.cmn_showAllTutorials)
    // The action returned by the view model is passed on to the navigator's handler
    val onTitleClick = thenAccept(vm::onCardHeaderSelected, LocalNavigator.current.actionHandler)
    val icon = painterResource(R.drawable.ic_book_28dp)
    Card(
        modifier = modifier,
        title = title,
        subtitle = stringResource(R.string.all_sections_title),
        onClick = onTitleClick,
        icon = icon,
        contentDescription = "Все учебники",
    ) {
        // Tapping the single list entry routes through the navigator's action handler just like
        // the header, but asks the view model via onTutorialsShown rather than
        // onCardHeaderSelected.
        TutorialListItem(
            onClick = thenAccept(vm::onTutorialsShown, LocalNavigator.current.actionHandler)
        )
    }
}
