package com.calvera.app.main.ui.screens.update

import com.calvera.onlinex.model.UpdateGroup

/**
 * What the update screen shows: where the update stands and the updated favourites by day.
 */
internal data class UpdateState(
    val state: LoadState = LoadState.Initial,
    val updateList: List<UpdateGroup> = emptyList(),
)
