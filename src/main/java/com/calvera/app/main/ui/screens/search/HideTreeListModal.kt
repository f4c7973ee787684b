/*
 * A zero-argument callback that calls setTreeListModal with the held state and false, while the
 * remembered show callback in SearchScreenContent passes true.
 */
package com.calvera.app.main.ui.screens.search

import androidx.compose.runtime.MutableState

internal class HideTreeListModal(private val isTreeListModal: MutableState<Boolean>) : Function0<Unit>
{
    override operator fun invoke() =
        hideTreeListModal()

    private fun hideTreeListModal() =
        setTreeListModal(isTreeListModal, false)
}
