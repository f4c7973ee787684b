/*
 * Supplies an empty list item, reached through lambda1 of ComposableSingletonsRefineScreen.
 */
package com.calvera.app.main.ui.screens.refine

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object SpacerItemLambda {

    // Gap between items of the list
    @Composable
    fun renderSpacerItem(item: LazyItemScope) {
        // Only the height is set, so the item draws nothing and takes 8.dp of vertical space.
        Spacer(Modifier.height(8.dp))
    }
}
