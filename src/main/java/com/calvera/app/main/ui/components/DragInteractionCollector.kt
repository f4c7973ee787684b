/*
 * Receives interactions from one row's interaction source and, when a drag starts, records that
 * row's key as open in the shared list state.
 */
package com.calvera.app.main.ui.components

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import kotlinx.coroutines.flow.FlowCollector

internal class DragInteractionCollector<T>(
    private val swipeableListState: SwipeableListState<T>,
    private val key: T,
) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        // Only a drag start matters here; stops, cancels and other interactions pass through
        // unhandled.
        when (value) {
            is DragInteraction.Start -> swipeableListState.openItem(key)
        }
    }
}
