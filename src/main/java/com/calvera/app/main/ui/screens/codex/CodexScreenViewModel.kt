package com.calvera.app.main.ui.screens.codex

import com.calvera.onlinex.model.Action
import androidx.lifecycle.ViewModel
import com.calvera.onlinex.model.CodexListItem
import com.calvera.onlinex.repository.Repository
import com.calvera.stat.flurry.HomePageEvents

class CodexScreenViewModel(
    private val online: Repository,
) : ViewModel() {
    /**
     * The codex list from the repository.
     */
    val items = online.stateFlowCodexList

    /**
     * Nothing is reloaded here. This only enables updates in the repository.
     */
    fun refresh() {
        online.enableUpdates()
    }

    /** Reports a click on a codex list item to statistics. */
    fun trackItemClick(codexListItem: CodexListItem) {
        // Only the item's type, server and directory are reported.
        val document = codexListItem.action as? Action.OpenDoc
        HomePageEvents.logCodexDocSelected(
            document?.base,
            document?.docNum,
            codexListItem.title
        )
    }
}
