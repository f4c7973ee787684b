/*
 * Exposes the repository's main info list flow to the home screen and reports section opens and
 * item taps to HomePageEvents analytics.
 */
package com.calvera.app.main.ui.screens.main

import com.calvera.onlinex.model.Action
import androidx.lifecycle.ViewModel
import com.calvera.onlinex.model.InfoListItem
import com.calvera.onlinex.repository.Repository
import com.calvera.stat.flurry.HomePageEvents

class InfoCardViewModel(
    online: Repository
) : ViewModel() {

    val infoList = online.stateFlowMainInfoListItems

    fun logInfoSectionOpen() {
        HomePageEvents.sectionClicked("Справочная информация")
    }

    fun logInfoItemClick(infoListItem: InfoListItem) {
        // The safe cast gives null for actions other than OpenDoc, so such items are logged with
        // only their title.
        val document = infoListItem.action as? Action.OpenDoc
        HomePageEvents.logInfoDocSelected(
            document?.base,
            document?.docNum,
            infoListItem.title
        )
    }

}
