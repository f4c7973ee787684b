/*
 * Click handler for info list items: logs the click through the info card view model, then pushes
 * a refine query with the item's link rather than an id.
 */
package com.calvera.app.main.ui.screens.main

import com.calvera.app.main.ui.navigation.Navigation
import com.calvera.onlinex.model.InfoListItem

internal class InfoCardItemClick(
    private val vm: InfoCardViewModel,
    private val nav: Navigation
) : (InfoListItem) -> Unit {

    override fun invoke(infoListItem: InfoListItem) {
        onInfoItemClick(infoListItem)
    }

    private fun onInfoItemClick(infoListItem: InfoListItem) {
        vm.logInfoItemClick(infoListItem)
        nav.navByAction.pushRefineQuery(infoListItem.link)
    }
}
