/*
 * Exposes the repository's main codex list flow to the home screen and reports section opens and
 * item taps to HomePageEvents analytics.
 */
package com.calvera.app.main.ui.screens.main

import com.calvera.onlinex.model.Action
import androidx.lifecycle.ViewModel
import com.calvera.onlinex.model.CodexListItem
import com.calvera.onlinex.repository.Repository
import com.calvera.stat.flurry.HomePageEvents

class CodexCardViewModel(
    online: Repository
) : ViewModel() {

    val codexList = online.stateFlowMainCodexListItems

    fun logCodexSectionOpen() {
        HomePageEvents.sectionClicked("Кодексы")
    }

    fun logCodexItemClick(codexListItem: CodexListItem) {
        // An item whose action is not OpenDoc is still logged, with null base and document number
        // and only its title.
        val document = codexListItem.action as? Action.OpenDoc
        HomePageEvents.logCodexDocSelected(
            document?.base,
            document?.docNum,
            codexListItem.title
        )
    }

}
