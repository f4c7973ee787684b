/*
 * The interactions flow never emits, so nothing observing it sees a press. emit discards its
 * argument, and tryEmit still reports true although nothing was sent.
 */
package com.calvera.app.main.ui.screens.fav

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * Interaction source that drops every interaction, so tabs show no press indication
 */
internal class FavTabInteractionSource : MutableInteractionSource {
    private val interactionsFlow = emptyFlow<Interaction>()
    override val interactions: Flow<Interaction>
        get() = interactionsFlow

    override suspend fun emit(interaction: Interaction) {}

    override fun tryEmit(interaction: Interaction): Boolean = true
}
