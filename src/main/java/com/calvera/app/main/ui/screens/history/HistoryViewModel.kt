/*
 * Turns the repository's history tree into a state flow of groups and logs a statistics event when
 * the user picks a history item.
 */
package com.calvera.app.main.ui.screens.history

import java.util.GregorianCalendar
import java.time.ZoneId
import com.calvera.onlinex.model.Action
import com.calvera.onlinex.model.HistoryListGroup
import com.calvera.onlinex.model.HistoryListItem
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvera.onlinex.repository.Repository
import com.calvera.stat.flurry.HomePageEvents
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class HistoryViewModel(private val repository: Repository) : ViewModel() {
    /**
     * Collection starts with the first subscriber and then stays active for the view model's life;
     * the value is null until the first emission.
     */
    val historyGroups: StateFlow<List<HistoryListGroup>?> =
        repository.getHistoryTreeList().stateIn(
            viewModelScope, SharingStarted.Lazily, null
        )

    fun logHistoryClick(historyListGroup: HistoryListGroup, historyListItem: HistoryListItem) {
        // Only OpenDoc actions carry a base; any other action logs a null base.
        val document = historyListItem.action as? Action.OpenDoc
        HomePageEvents.logLastDocSelected(
            document?.base,
            historyListItem.docId,
            historyListItem.docName,
            GregorianCalendar.from(historyListGroup.date.atStartOfDay(ZoneId.systemDefault()))
        )
    }
}
