/*
 * Draws a Material 3 dropdown menu whose entries each call one of the callbacks passed in. The
 * caller supplies every click handler, the dismiss handler and the flags for the optional entries,
 * so the class keeps no state of its own. Dividers split the entries into groups, and the update
 * entry's icon follows the given UpdateAttentionState.
 */
package com.calvera.app.main.ui.screens.main

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calvera.app.R
import update.UpdateAttentionState

/**
 * Implements a composable function type, so an instance can be invoked like a composable lambda.
 */
private class ScrimMenuDropdown(
    private val onDismiss: () -> Unit,
    private val hasNews: Boolean,
    private val onMenuNewsClick: () -> Unit,
    private val onMenuCodexClick: () -> Unit,
    private val hasTutorials: Boolean,
    private val onMenuTutorialClick: () -> Unit,
    private val onMenuInfoClick: () -> Unit,
    private val onMenuReviewClick: () -> Unit,
    private val onMenuSearchCardClick: () -> Unit,
    private val onMenuUpdateClick: () -> Unit,
    private val onMenuPreferencesClick: () -> Unit,
    private val onMenuSocialClick: () -> Unit,
    private val onMenuAboutClick: () -> Unit,
    private val updateAttentionRequired: UpdateAttentionState
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // expanded is fixed to true, so the menu shows whenever this is composed; closing it
        // depends on the caller no longer composing it, for example from onDismiss.
        DropdownMenu(
            expanded = true,
            onDismissRequest = onDismiss,
            modifier = Modifier.defaultMinSize(minWidth = 300.dp)
        ) {
            // News and tutorial entries are optional: with hasNews false, the list starts at the
            // codex entry.
            if (hasNews) {
                DropdownMenuItem(
                    text = { newsText() },
                    onClick = onMenuNewsClick
                )
            }
            DropdownMenuItem(text = { codexText() }, onClick = onMenuCodexClick)
            if (hasTutorials) {
                DropdownMenuItem(
                    text = { tutorialsText() },
                    onClick = onMenuTutorialClick
                )
            }
            DropdownMenuItem(text = { infoText() }, onClick = onMenuInfoClick)
            DropdownMenuItem(
                text = { reviewText() },
                onClick = onMenuReviewClick
            )
            // The first divider ends the content entries; search and update sit between this and
            // the next divider.
            HorizontalDivider(color = Color(0x14000000))
            DropdownMenuItem(text = { searchText() }, onClick = onMenuSearchCardClick)
            // The update label is fixed text; only the icon reflects updateAttentionRequired.
            DropdownMenuItem(
                text = {
                    DropdownMenuItemContent(
                        text = stringResource(R.string.attention_to_update),
                        icon = when (updateAttentionRequired) {
                            UpdateAttentionState.Required ->
                                painterResource(R.drawable.get_app_r)

                            is UpdateAttentionState.Idle ->
                                painterResource(R.drawable.get_app_idle)
                        }
                    )
                },
                onClick = onMenuUpdateClick
            )
            HorizontalDivider(color = Color(0x14000000))
            DropdownMenuItem(
                text = { preferencesText() },
                onClick = onMenuPreferencesClick
            )
            DropdownMenuItem(
                text = { socialText() },
                onClick = onMenuSocialClick
            )
            DropdownMenuItem(text = { aboutText() }, onClick = onMenuAboutClick)
        }
    }
}
