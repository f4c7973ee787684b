/*
 * Renders a loading indicator as a lazy list item, reached through lambda3 of
 * ComposableSingletonsRefineScreen.
 */
package com.calvera.app.main.ui.screens.refine

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ProgressItemAltLambda {

    // Loading indicator centered in a full-width row
    @Composable
    fun renderProgressItemAlt(item: LazyItemScope) {
        // Full width lets Alignment.Center put the spinner in the middle of the row, and the 12.dp
        // on each side adds 24.dp to the item's height.
        Box(modifier = Modifier.padding(vertical = 12.dp).fillMaxWidth()) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
}
