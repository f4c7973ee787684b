/*
 * Renders a loading indicator as a lazy list item, reached through lambda2 of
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

internal object ProgressItemLambda {

    // Loading indicator centered in a full-width row
    @Composable
    fun renderProgressItem(item: LazyItemScope) {
        // Because the box fills the width, the centered spinner sits mid-row, and the vertical
        // padding makes the row 24.dp taller than the indicator.
        Box(modifier = Modifier.padding(vertical = 12.dp).fillMaxWidth()) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
}
