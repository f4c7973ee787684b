/*
 * Click handler for codex list items: logs the click through the codex card view model, then
 * pushes a refine query with the item's id.
 */
package com.calvera.app.main.ui.screens.main

import com.calvera.app.main.ui.navigation.Navigation
import com.calvera.onlinex.model.CodexListItem

internal class CodexCardItemClick(
    private val vm: CodexCardViewModel,
    private val nav: Navigation
) : (CodexListItem) -> Unit {

    override fun invoke(codexListItem: CodexListItem) {
        onCodexItemClick(codexListItem)
    }

    private fun onCodexItemClick(codexListItem: CodexListItem) {
        vm.logCodexItemClick(codexListItem)
        nav.navByAction.pushRefineQuery(codexListItem.id)
    }
}
